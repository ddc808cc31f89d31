// Stand-in for kotlinx.coroutines BuildersKt / CoroutineScopeKt / SupervisorKt (minified): u launch, b
// CoroutineScope(context), d SupervisorJob(), e cancel(scope); hands on to the real ones.
package C2;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class B {
    public static H2.d_2 b(CoroutineContext context) {
        return new H2.d_2(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }

    public static u0_2 d() {
        return new u0_2(null);
    }

    public static void e(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    /** launch with the context and start defaulted (mask 3). */
    @SuppressWarnings("unchecked")
    public static Job u(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaultsMask) {
        // defaultsMask is ignored here: a null context or start gets its default whatever the
        // mask, while Kotlin's default-argument bridge goes by the mask bits.
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                start == null ? CoroutineStart.DEFAULT : start, block);
    }
}
