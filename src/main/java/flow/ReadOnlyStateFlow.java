// kotlinx.coroutines' asStateFlow() view under this package's name: a read-only StateFlow over a MutableStateFlow.
package flow;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Exposes the value and updates of a MutableStateFlow but offers no setter or compareAndSet.
 */
public final class ReadOnlyStateFlow implements StateFlow<Object> {
    private final StateFlow<Object> real;

    public ReadOnlyStateFlow(MutableStateFlow source) {
        // Wraps the given wrapper itself, so every value read goes through its getValue to the
        // flow underneath.
        real = FlowKt.asStateFlow(source);
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }

    @Override
    public List<Object> getReplayCache() {
        return real.getReplayCache();
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object collect(FlowCollector collector, Continuation continuation) {
        // Like any StateFlow collection, this only ends by cancellation.
        return real.collect(collector, continuation);
    }
}
