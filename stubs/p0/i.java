// Stand-in for ui ComposeUiNode.Companion values (minified): node factory and setter tokens read by G.b_2.
package p0;

public final class i {
    public static final h_2 b = new h_2();
    public static final g_2 d = new g_2(), e = new g_2(), f = new g_2(), g = new g_2();
}
