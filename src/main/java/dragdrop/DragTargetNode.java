/*
 * Routes drag events down a tree of drop targets. dispatchDragMove searches for the descendant
 * under the event, sends enter, move and exit so that the node gaining the pointer is entered
 * before the node losing it is exited, and then stores the result in currentTarget. Drop follows
 * currentTarget and falls back to child, enter and start prefer child, and exit reaches both and
 * then forgets currentTarget. o0 drops both links, and v records the size.
 */
package dragdrop;

import D.g0_2;

import P.g_2;

import R1.f_2;

import S.l_2;

import V.c_2;

import p0.u_2;
import p0.x0_2;

import s2.i;
import s2.t_2;

/**
 * One drop target in a tree. currentTarget is the descendant under the pointer during a move.
 * child is used for drops and moves when currentTarget is not set; enter and start try child first.
 */
public final class DragTargetNode extends l_2 implements x0_2, u_2 {
    /**
     * Set by v; the root created by DragAndDropListener starts at 0.
     */
    public long size;
    public DragTargetNode currentTarget;
    public DragTargetNode child;

    @Override
    public final Object m() {
        return c_2.a;
    }

    @Override
    public final void o0() {
        // Drops both links, so later dispatches reach no descendant until they are set again.
        child = null;
        currentTarget = null;
    }

    @Override
    public final void v(long size) {
        this.size = size;
    }

    public final boolean dispatchDrop(g0_2 event) {
        DragTargetNode node = currentTarget;
        if (node == null) {
            DragTargetNode childNode = child;
            if (childNode != null) {
                return childNode.dispatchDrop(event);
            }
            return false;
        }
        return node.dispatchDrop(event);
    }

    public final void dispatchEntered(g0_2 event) {
        DragTargetNode childNode = child;
        if (childNode == null) {
            DragTargetNode node = currentTarget;
            if (node != null) {
                node.dispatchEntered(event);
                return;
            }
            return;
        }
        childNode.dispatchEntered(event);
    }

    public final void dispatchExited(g0_2 event) {
        DragTargetNode childNode = child;
        if (childNode != null) {
            childNode.dispatchExited(event);
        }
        DragTargetNode node = currentTarget;
        if (node != null) {
            node.dispatchExited(event);
        }
        // currentTarget is cleared even if it was already null, while child is kept.
        currentTarget = null;
    }

    public final void dispatchDragMove(g0_2 event) {
        DragTargetNode previousTarget = currentTarget;
        DragTargetNode candidate;
        // Reuses the previous target when R1.f_2.d accepts it with a.a_2.r(event); otherwise the
        // descendants are searched.
        if (previousTarget != null && f_2.d(previousTarget, a.a_2.r(event))) {
            candidate = previousTarget;
        } else {
            x0_2 found;
            // With d.q_3 false the search is skipped and candidate becomes null.
            if (!d.q_3) {
                found = null;
            } else {
                // search the descendants for a node under the event position
                t_2 ref = new t_2();
                p0.f_2.z(this, new g_2(ref, this, event, 1));
                found = (x0_2) ref.d;
            }
            candidate = (DragTargetNode) found;
        }
        // For a move from nothing to A, A gets enter then move, and child, if present, gets exit.
        if (candidate != null && previousTarget == null) {
            candidate.dispatchEntered(event);
            candidate.dispatchDragMove(event);
            DragTargetNode childNode = child;
            if (childNode != null) {
                childNode.dispatchExited(event);
            }
        } else if (candidate == null && previousTarget != null) {
            DragTargetNode childNode = child;
            if (childNode != null) {
                childNode.dispatchEntered(event);
                childNode.dispatchDragMove(event);
            }
            previousTarget.dispatchExited(event);
        } else if (!i.a(candidate, previousTarget)) {
            if (candidate != null) {
                candidate.dispatchEntered(event);
                candidate.dispatchDragMove(event);
            }
            if (previousTarget != null) {
                previousTarget.dispatchExited(event);
            }
        } else if (candidate != null) {
            candidate.dispatchDragMove(event);
        } else {
            DragTargetNode childNode = child;
            if (childNode != null) {
                childNode.dispatchDragMove(event);
            }
        }
        // Always overwritten with candidate, including null, so the next move compares against
        // this event's result.
        currentTarget = candidate;
    }

    public final void dispatchStarted(g0_2 event) {
        DragTargetNode childNode = child;
        if (childNode == null) {
            DragTargetNode node = currentTarget;
            if (node != null) {
                node.dispatchStarted(event);
                return;
            }
            return;
        }
        childNode.dispatchStarted(event);
    }
}
