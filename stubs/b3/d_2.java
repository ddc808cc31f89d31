// Stand-in for kotlin.io.CloseableKt (minified): hands on to the real closeFinally; R8 merged the Filled.Headset
// icon cache in here too.
package b3;

import java.io.Closeable;

public final class d_2 {
    public static e0.e_2 b;

    public static void h(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
