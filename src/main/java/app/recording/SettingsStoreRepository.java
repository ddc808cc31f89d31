/*
 * Forwards every value to the downstream collector with the same continuation, so suspension stays
 * with downstream.
 */
package app.recording;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The collector of SettingsRepository's map over the store's data. It passes each Preferences
 * value on unchanged.
 */
public final class SettingsStoreRepository implements FlowCollector<Object> {
   private final FlowCollector<? super Object> downstream;

   public SettingsStoreRepository(FlowCollector<? super Object> downstream) {
      this.downstream = downstream;
   }

   @Override
   public Object emit(Object value, Continuation<? super Unit> continuation) {
      // Downstream's result, including any suspension marker, is returned as is.
      return downstream.emit(value, continuation);
   }
}
