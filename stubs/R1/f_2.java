// Stand-in for kotlin.ResultKt and CollectionsKt (minified): hands on to the real throwOnFailure and listOf; R8 merged
// DragAndDropNode.contains in here too.
package R1;

import java.util.List;

public final class f_2 {
    public static void L(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static List G(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** DragAndDropNode.contains: an attached node's measured size (width high, height low 32 bits) holds the Offset. */
    public static boolean d(S.l_2 node, long position) {
        if (!node.q_3) return false;
        long size = ((dragdrop.DragTargetNode) node).size;
        float x = Float.intBitsToFloat((int) (position >> 32)), y = Float.intBitsToFloat((int) position);
        return x >= 0 && y >= 0 && x < (int) (size >> 32) && y < (int) size;
    }
}
