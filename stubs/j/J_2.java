// Stand-in for androidx.collection MutableScatterSet (minified): c contains, b clear. Its raw table (a metadata,
// b elements) stays the empty group: nothing here adds focus-event nodes, the only set whose table is scanned.
package j;

import java.util.HashSet;

public final class J_2 extends HashSet<Object> {
    public final long[] a = {0x80808080808080FFL, -1L};
    public final Object[] b = new Object[0];

    public boolean c(Object element) {
        return contains(element);
    }

    public void b() {
        clear();
    }
}
