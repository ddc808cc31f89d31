// Stand-in for kotlinx.coroutines.internal.ContextScope (minified): a CoroutineScope over its context.
package H2;

import kotlin.coroutines.CoroutineContext;

public final class d_2 implements C2.y_2 {
    private final CoroutineContext context;

    public d_2(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
