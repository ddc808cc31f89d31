// Stand-in for androidx.compose.ui.Alignment.Companion (minified): Top, CenterVertically, CenterHorizontally tokens.
package S;

public final class b_2 {
    public static final d_2 m = new d_2(), n = new d_2();
    public static final c_2 p = new c_2();
}
