package app.recording;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The collector of SettingsRepository's map over the store's data. The body of that map is not in
 * the sources, so the Preferences are emitted as they are.
 */
public final class SettingsStoreRepository implements FlowCollector<Object> {
   private final FlowCollector<? super Object> downstream;

   public SettingsStoreRepository(FlowCollector<? super Object> downstream) {
      this.downstream = downstream;
   }

   @Override
   public Object emit(Object value, Continuation<? super Unit> continuation) {
      return downstream.emit(value, continuation);
   }
}
