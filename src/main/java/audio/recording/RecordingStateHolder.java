/*
 * Keeps one shared state flow holding the current recording snapshot, seeded with the all-defaults
 * inactive snapshot (mask 255); updateSnapshot hands each new snapshot to that flow.
 */
package audio.recording;

import flow.MutableStateFlow;
import flow.ReadOnlyStateFlow;
import flow.StateFlows;

public abstract class RecordingStateHolder {
   public static final MutableStateFlow state = StateFlows.create(new RecordingSnapshot(null, null, null, 0L, null, null, 255));
   public static final ReadOnlyStateFlow stateWrapper = new ReadOnlyStateFlow(state);

   public static void updateSnapshot(RecordingSnapshot recordingSnapshot) {
      state.updateState(null, recordingSnapshot);
   }
}
