// Stand-in for an R8-merged holder (minified): a kind and a payload (kind 12 wraps a DragEvent).
package D;

public final class g0_2 {
    public final int a;
    public final Object b;

    public g0_2(int kind, Object b) {
        this.a = kind;
        this.b = b;
    }
}
