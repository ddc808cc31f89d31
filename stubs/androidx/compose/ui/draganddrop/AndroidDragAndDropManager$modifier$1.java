// Stand-in for the AndroidDragAndDropManager modifier element: a plain modifier nothing reads.
package androidx.compose.ui.draganddrop;

public final class AndroidDragAndDropManager$modifier$1 implements S.m_2 {
    public AndroidDragAndDropManager$modifier$1(dragdrop.DragAndDropListener manager) {}
}
