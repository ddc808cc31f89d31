// Stand-in for compose-ui FocusOwnerImpl (minified): j_3 the active focus target, d the root focus node, b clears
// the owner's focus.
package X;

public final class i {
    public n_2 j_3;
    public n_2 d;
    public r2.a_2 b;
}
