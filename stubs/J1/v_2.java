// Stand-in for kotlin.LazyKt and CoroutineContext.plus (minified): hands on to the real lazy and plus.
package J1;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

public final class v_2 {
    @SuppressWarnings("unchecked")
    public static d2.e_2 T(d2.f_2 mode, Function0 initializer) {
        kotlin.Lazy<Object> lazy = LazyKt.lazy(LazyThreadSafetyMode.valueOf(mode.name()), (Function0<Object>) initializer);
        return new d2.e_2() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

    public static CoroutineContext Y(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
