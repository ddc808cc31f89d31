// Stand-in for ui LayoutAwareModifierNode (minified): onRemeasured(IntSize).
package p0;

public interface u_2 {
    void v(long size);
}
