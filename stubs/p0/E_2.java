// Stand-in for compose-ui LayoutNode (minified): G_3 its node chain, u its parent.
package p0;

public final class E_2 {
    public Z_2 G_3;

    /**
     * Always null here, unlike LayoutNode's parent, which is null only for a root or detached
     * node.
     */
    public E_2 u() {
        return null;
    }
}
