// Stand-in for foundation RowKt (minified): the Row measure policy token.
package r;

public final class X_2 {
    public static Y_2 a(c_2 horizontalArrangement, S.d_2 verticalAlignment, G.p_2 composer, int changed) {
        // Both arguments are ignored; the real row policy places the children by this arrangement
        // and alignment.
        return new Y_2();
    }
}
