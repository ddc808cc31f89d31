// Stand-in for ui DragAndDrop_androidKt (minified): positionInRoot of a DragEvent as a packed Offset.
package a;

public final class a_2 {
    public static long r(D.g0_2 event) {
        android.view.DragEvent drag = (android.view.DragEvent) event.b;
        return ((long) Float.floatToRawIntBits(drag.getX()) << 32) | (Float.floatToRawIntBits(drag.getY()) & 0xffffffffL);
    }
}
