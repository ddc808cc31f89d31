// Stand-in for kotlin.jdk7.AutoCloseableKt, kotlinx.serialization.json.JsonKt and runBlocking (minified): hands on to the real
// closeFinally, Json builder and runBlocking.
package b3;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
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

    /** Room's runBlockingUninterruptible. */
    @SuppressWarnings("unchecked")
    public static Object F(Function2 block) {
        boolean interrupted = Thread.interrupted();
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException error) {
            throw new IllegalStateException(error);
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
