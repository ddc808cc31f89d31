// Stand-in for ui node helpers (minified): traverseDescendants; the stand-ins keep no modifier-node tree to visit.
package p0;

public final class f_2 {
    public static void z(x0_2 node, r2.c_2 visitor) {}
}
