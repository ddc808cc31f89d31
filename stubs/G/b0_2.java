// Stand-in for R8-outlined helpers (minified): data-class hash and toString pieces, string joins and the Compose
// composite-key write (to the stand-in composer).
package G;

public final class b0_2 {
    public static String s(StringBuilder builder, String value, String suffix) {
        return HashUtils.appendAndFinish(builder, value, suffix);
    }

    public static int g(int accumulator, int multiplier, String value) {
        return HashUtils.combineHash(accumulator, multiplier, value);
    }

    public static int f(int value, int accumulator, int multiplier) {
        return (accumulator + Integer.hashCode(value)) * multiplier;
    }

    public static int i(long value, int accumulator, int multiplier) {
        return util.HashUtils.hashLong(value, accumulator, multiplier);
    }

    public static void w(int hash, p_2 composer, int hash2, p0.g_2 setter) {
        composer.c0(Integer.valueOf(hash));
    }

    public static String o(String first, String second, String third) {
        return first + second + third;
    }

    public static String m(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
