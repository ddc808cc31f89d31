// Stand-in for kotlin.jvm.internal.Ref.BooleanRef (minified): a mutable holder.
package s2;

public final class p_2 {
    public boolean d;
}
