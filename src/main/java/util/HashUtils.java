// Data-class hash and toString helpers that R8 outlined.
package util;

public final class HashUtils {
    /**
     * Adds the value's hash to the accumulator, then multiplies: value 5, accumulator 0 and
     * multiplier 31 give 155; int overflow wraps.
     */
    public static int hashLong(long value, int accumulator, int multiplier) {
        return (accumulator + Long.hashCode(value)) * multiplier;
    }

    /**
     * Float.hashCode works on the bit pattern, so 0.0f and -0.0f hash differently.
     */
    public static int hashFloat(float value, int accumulator, int multiplier) {
        return (accumulator + Float.hashCode(value)) * multiplier;
    }

    public static String appendAndToString(StringBuilder builder, String value, String suffix) {
        return G.HashUtils.appendAndFinish(builder, value, suffix);
    }
}
