// Stand-in for kotlin.io.CloseableKt (minified): hands on to the real closeFinally.
package b3;

import java.io.Closeable;

public final class d_2 {
    public static void h(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
