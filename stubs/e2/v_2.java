// Stand-in for kotlin.collections.EmptyList (minified; the real one is a final object): an immutable empty list.
package e2;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Deserializing gives a new instance here, since no readResolve returns d, unlike the real
 * EmptyList, whose readResolve keeps it a single object.
 */
public final class v_2 extends AbstractList<Object> implements RandomAccess, Serializable {
    public static final v_2 d = new v_2();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
