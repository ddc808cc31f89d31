// Stand-in for androidx.collection ArraySet (minified): hands on to java.util.LinkedHashSet.
package j;

/**
 * Iteration follows insertion order here, unlike ArraySet, which keeps its elements sorted by hash
 * code.
 */
public final class f_2 extends java.util.LinkedHashSet<Object> {
    public f_2(int capacity) { super(Math.max(capacity, 1)); }
}
