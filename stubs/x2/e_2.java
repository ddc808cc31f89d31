// Stand-in for kotlin.ranges.RangesKt (minified): hands on to the real coerceIn.
package x2;

import kotlin.ranges.RangesKt;

public final class e_2 {
    public static float b(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static int c(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
