// Stand-in for ui node helpers (minified): traverseDescendants and requireLayoutNode; the stand-ins keep no
// modifier-node tree to visit and no layout nodes.
package p0;

public final class f_2 {
    public static void z(x0_2 node, r2.c_2 visitor) {}

    /**
     * Returns null here, whereas the real requireLayoutNode never returns null and throws for a
     * node that is not attached.
     */
    public static E_2 w(S.l_2 node) {
        return null;
    }
}
