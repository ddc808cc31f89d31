// Stand-in for foundation RoundedCornerShapeKt (minified): CircleShape and RoundedCornerShape(dp) tokens.
package x;

public final class e_2 {
    public static final d_2 a = new d_2();

    /**
     * Ignores size, unlike Compose's RoundedCornerShape.
     */
    public static d_2 a(float size) { return new d_2(); }
}
