// Stand-in for kotlin.jdk7.AutoCloseableKt and kotlinx.serialization.json.JsonKt (minified): hands on to the real
// closeFinally and Json builder.
package b3;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class l_2 {
    public static void h(AutoCloseable closeable, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
    }

    @SuppressWarnings("unchecked")
    public static Q2.h_2 b(Function1 builderAction) {
        return new Q2.h_2(JsonKt.Json(Json.Default, builderAction));
    }
}
