// kotlinx.coroutines' MutableStateFlow(value) factory under this package's name.
package flow;

public final class StateFlows {
    /**
     * Each call builds a separate wrapper with its own underlying flow.
     */
    public static MutableStateFlow create(Object initialValue) {
        return new MutableStateFlow(initialValue);
    }
}
