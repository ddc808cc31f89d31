// Data-class hash and toString helpers that R8 outlined.
package G;

public final class HashUtils {
    public static int combineHash(int accumulator, int multiplier, String value) {
        return (accumulator + value.hashCode()) * multiplier;
    }

    public static String appendAndFinish(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
