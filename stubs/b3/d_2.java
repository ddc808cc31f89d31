// Stand-in for kotlin.io.CloseableKt and androidx.sqlite's execSQL (minified): h hands on to the real closeFinally,
// m prepares, steps and closes one statement; R8 merged the Filled.Headset icon cache b in here too.
package b3;

import java.io.Closeable;

public final class d_2 {
    public static e0.e_2 b;

    public static void h(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static void m(B1.a_2 connection, String sql) {
        try (B1.c_2 statement = connection.R(sql)) {
            statement.G();
        }
    }
}
