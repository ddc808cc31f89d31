/*
 * Top bar slot: inside one TopBar node it shows the current Destination's label and, while the
 * latest snapshot is active, the recording indicator.
 */
package app.recording.upload;

import audio.recording.RecordingSnapshot;

/** The top bar: the current destination's title, and the recording marker while a capture runs. */
public final class TopBarContent implements r2.e_2 {
    private final G.Y_2 destinationState;
    private final G.Y_2 recordState;

    public TopBarContent(int kind, G.Y_2 destinationState, G.Y_2 recordState) {
        this.destinationState = destinationState;
        this.recordState = recordState;
    }

    @Override
    public Object g(Object composerArg, Object changed) {
        G.p_2 composer = (G.p_2) composerArg;
        composer.open("TopBar", null);
        // destinationState must hold a Destination; a null value fails on label.
        D.P1_2.b(((Destination) destinationState.getValue()).label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        RecordingSnapshot snapshot = (RecordingSnapshot) recordState.getValue();
        // A null snapshot, the initial value in MainActivity, hides the indicator just as an
        // inactive one does.
        if (snapshot != null && snapshot.active) {
            components.RecordingWidgets.RecordingIndicator(0, composer);
        }
        composer.close();
        return d2.s_2.a;
    }
}
