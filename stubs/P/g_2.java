// Stand-in for an R8-merged lambda (minified): kind 1 finds the first descendant drop target under the event position.
package P;

public final class g_2 implements r2.c_2 {
    private final s2.t_2 out;
    private final D.g0_2 event;

    public g_2(s2.t_2 out, dragdrop.DragTargetNode self, D.g0_2 event, int kind) {
        this.out = out;
        this.event = event;
    }

    @Override
    public Object j(Object node) {
        if (node instanceof dragdrop.DragTargetNode && R1.f_2.d((S.l_2) node, a.a_2.r(event))) {
            out.d = node;
            return p0.w0_2.CancelTraversal;
        }
        return p0.w0_2.ContinueTraversal;
    }
}
