// Stand-in for foundation ColumnKt (minified): the Column measure policy token.
package r;

public final class r_2 {
    public static s_2 a(c_2 verticalArrangement, S.c_2 horizontalAlignment, G.p_2 composer, int changed) {
        // Both arguments are ignored; the real column policy places the children by this
        // arrangement and alignment.
        return new s_2();
    }
}
