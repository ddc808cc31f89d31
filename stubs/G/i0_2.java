// Stand-in for androidx.compose.runtime MutableState (minified): the permission-result counter, a G.Y_2 holder.
package G;

public final class i0_2 extends Y_2 {
    public i0_2(Object value) {
        super(value);
    }
}
