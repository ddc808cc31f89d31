// Stand-in for ui-graphics ColorKt (minified): Color(argb) keeps the argb in the high 32 bits, as Compose packs sRGB.
package Z;

public final class x_2 {
    public static long b(long argb) { return argb << 32; }
}
