/*
 * Receives platform drag events for a view and routes them into a DragTargetNode tree under
 * rootNode. A start event visits the root with a C0.e_2 and, if that visit allows it, the rest of
 * the tree through p0.f_2.z; it then calls dispatchStarted on each node in interestedNodes and
 * returns the started flag the visit recorded. Move, enter and exit events go to the root and
 * return false, a drop returns the root's result, and an end event visits the tree again and then
 * empties interestedNodes.
 */
package dragdrop;

import C0.e_2;

import D.g0_2;

import V.b_2;

import android.view.DragEvent;
import android.view.View;

import androidx.compose.ui.draganddrop.AndroidDragAndDropManager$modifier$1;

import j.f_2;

import p0.w0_2;

import s2.p_2;

public final class DragAndDropListener implements View.OnDragListener, b_2 {
    public final DragTargetNode rootNode;
    public final f_2 interestedNodes;
    public final AndroidDragAndDropManager$modifier$1 modifier;

    public DragAndDropListener() {
        DragTargetNode node = new DragTargetNode();
        // The root starts with size 0 until v records a real size.
        node.size = 0L;
        rootNode = node;
        interestedNodes = new f_2(0);
        modifier = new AndroidDragAndDropManager$modifier$1(this);
    }

    @Override
    public final boolean onDrag(View v, DragEvent event) {
        g0_2 dragEvent = new g0_2(12, event);
        DragTargetNode root = rootNode;
        // The action codes are DragEvent's: 1 started, 2 location, 3 drop, 4 ended, 5 entered, 6
        // exited; any other code returns false.
        switch (event.getAction()) {
            case 1: {
                p_2 wasStarted = new p_2();
                e_2 edStart = new e_2(dragEvent, root, wasStarted);
                if (edStart.j(root) == w0_2.ContinueTraversal) {
                    p0.f_2.z(root, edStart);
                }
                // Read only after the traversal, so it reflects whatever the visitor set in
                // wasStarted.
                boolean started = wasStarted.d;
                f_2 nodes = interestedNodes;
                nodes.getClass();
                j.a_2 iterator = new j.a_2(nodes);
                while (iterator.hasNext()) {
                    DragTargetNode node = (DragTargetNode) iterator.next();
                    node.dispatchStarted(dragEvent);
                }
                return started;
            }
            case 2:
                root.dispatchDragMove(dragEvent);
                return false;
            case 3:
                return root.dispatchDrop(dragEvent);
            case 4: {
                e_2 ed = new e_2(12, dragEvent);
                if (ed.j(root) == w0_2.ContinueTraversal) {
                    p0.f_2.z(root, ed);
                }
                // Cleared once the drag ends, so the next drag starts with no interested nodes.
                interestedNodes.clear();
                return false;
            }
            case 5:
                root.dispatchEntered(dragEvent);
                return false;
            case 6:
                root.dispatchExited(dragEvent);
                return false;
            default:
                return false;
        }
    }
}
