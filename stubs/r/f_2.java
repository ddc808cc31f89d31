// Stand-in for foundation Arrangement.spacedBy (minified): a token.
package r;

public final class f_2 implements c_2 {
    /**
     * The space is dropped here; the real spacedBy keeps that gap between children.
     */
    public f_2(float space) {}
}
