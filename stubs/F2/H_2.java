// Stand-in for merged flow operators (minified): kind 2 is SettingsRepository's data.map { ... }, whose collector is
// app.recording.SettingsStoreRepository.
package F2;

import app.recording.SettingsStoreRepository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class H_2 implements g_2 {
    private final g_2 upstream;

    public H_2(int kind, g_2 upstream) {
        this.upstream = upstream;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        return upstream.collect(new SettingsStoreRepository(collector), continuation);
    }
}
