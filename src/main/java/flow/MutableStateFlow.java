// kotlinx.coroutines' MutableStateFlow under this package's name, handing every call on to a real one; adds the
// updateState that the value setter uses.
package flow;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MutableStateFlow implements kotlinx.coroutines.flow.MutableStateFlow<Object> {
    /**
     * All state lives in this delegate, so values, subscribers and equality-based conflation
     * follow kotlinx.coroutines.
     */
    private final kotlinx.coroutines.flow.MutableStateFlow<Object> real;

    public MutableStateFlow(Object initial) {
        real = StateFlowKt.MutableStateFlow(initial);
    }

    /** Sets the value when expected is null, else compares and sets; true when it was set. */
    public boolean updateState(Object expected, Object value) {
        // A null expected means an unconditional set, so updateState cannot express "only if the
        // current value is null".
        if (expected == null) {
            real.setValue(value);
            return true;
        }
        // Compares by equals. Example: with value "a", updateState("a", "b") returns true, and
        // then updateState("x", "c") returns false and leaves "b".
        return real.compareAndSet(expected, value);
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }

    @Override
    public void setValue(Object value) {
        real.setValue(value);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        return real.compareAndSet(expect, update);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return real.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        // A StateFlow's replay cache cannot be reset, so this throws
        // UnsupportedOperationException.
        real.resetReplayCache();
    }

    @Override
    public boolean tryEmit(Object value) {
        return real.tryEmit(value);
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Setting the value of a MutableStateFlow never suspends, so this always completes at
        // once.
        return real.emit(value, continuation);
    }

    @Override
    public List<Object> getReplayCache() {
        return real.getReplayCache();
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object collect(FlowCollector collector, Continuation continuation) {
        // Collecting a StateFlow never completes normally; it ends only by cancellation.
        return real.collect(collector, continuation);
    }
}
