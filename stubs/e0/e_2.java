// Stand-in for ui-graphics ImageVector (minified): a named icon; the stand-in Icon records the name.
package e0;

public final class e_2 {
    public final String a;

    public e_2(String name) { this.a = name; }
}
