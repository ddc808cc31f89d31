// Stand-in for an R8-merged drag-and-drop visitor (minified): STARTED (acceptDragAndDropTransfer) and, kind 12,
// ENDED (onEnded). No DragTargetNode has a start callback, so STARTED never accepts.
package C0;

import dragdrop.DragTargetNode;

public final class e_2 implements r2.c_2 {
    private final boolean ended;

    public e_2(D.g0_2 startEvent, DragTargetNode root, s2.p_2 handled) { ended = false; }

    public e_2(int kind, D.g0_2 event) { ended = true; }

    @Override
    public Object j(Object value) {
        DragTargetNode node = (DragTargetNode) value;
        if (ended) {
            node.child = null;
            node.currentTarget = null;
            return p0.w0_2.ContinueTraversal;
        }
        return node.q_3 ? p0.w0_2.ContinueTraversal : p0.w0_2.SkipSubtreeAndContinueTraversal;
    }
}
