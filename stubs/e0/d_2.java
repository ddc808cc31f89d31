// Stand-in for ui-graphics ImageVector.Builder (minified): builds a named placeholder icon (paths are not kept).
package e0;

public final class d_2 {
    private final String name;

    public d_2(String name) { this.name = name; }

    public static void a(d_2 builder, java.util.ArrayList pathNodes, Z.C_2 fill) {}

    public e_2 b() { return new e_2(name); }
}
