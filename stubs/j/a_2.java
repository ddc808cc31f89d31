// Stand-in for the androidx.collection ArraySet iterator (minified): hands on to the set's own iterator.
package j;

import java.util.Iterator;

/**
 * remove is not overridden, so it throws UnsupportedOperationException, unlike ArraySet's
 * iterator, which removes the element from the set.
 */
public final class a_2 implements Iterator<Object> {
    private final Iterator<Object> inner;

    public a_2(f_2 set) { inner = set.iterator(); }

    @Override
    public boolean hasNext() { return inner.hasNext(); }

    @Override
    public Object next() { return inner.next(); }
}
