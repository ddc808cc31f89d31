// Stand-in for R8-outlined helpers (minified): data-class hash and toString pieces.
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
}
