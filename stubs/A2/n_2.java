// Stand-in for kotlin.text.StringsKt (minified): hands on to the real equals(ignoreCase = true).
package A2;

import kotlin.text.StringsKt;

public final class n_2 {
    public static boolean U(String first, String second) {
        return StringsKt.equals(first, second, true);
    }
}
