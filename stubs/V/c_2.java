// Stand-in for the DragAndDropNode traverse key holder (minified).
package V;

public final class c_2 {
    public static final Object a = new Object();
}
