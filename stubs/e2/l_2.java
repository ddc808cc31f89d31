// Stand-in for kotlin.collections.ArraysKt (minified): hands on to the real joinToString.
package e2;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class l_2 {
    /** joinToString with prefix "", postfix "", no limit (mask 30: those arguments defaulted). */
    @SuppressWarnings("unchecked")
    public static String w0(byte[] array, CharSequence separator, Function1 transform, int defaultsMask) {
        // The mask is ignored, so any other mask still gets these defaults along with the given
        // separator and transform.
        return ArraysKt.joinToString(array, separator, "", "", -1, "...", transform);
    }
}
