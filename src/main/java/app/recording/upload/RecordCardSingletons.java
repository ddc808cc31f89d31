/*
 * Shared composable contents for the record card, built once in static fields so every composition
 * reuses the same lambdas.
 */
package app.recording.upload;

/** Fixed contents of the voice-note card's buttons (placeholders where the art is missing). */
public final class RecordCardSingletons {
    /** Label of the stop button. */
    public static final O.d_2 stopButtonContent = SettingsButtonLabels.label(-1, "Stop");

    /** Inside the round record button: a microphone icon (a named placeholder). */
    public static final O.d_2 recordButtonContent = new O.d_2(-2, false, (r2.e_2) (composer, changed) -> {
        // The icon object is made anew on each composition, unlike the lambda holding it.
        D.t0_2.a(new e0.e_2("Filled.Mic"), null, null, 0L, (G.p_2) composer, 0, 0);
        return d2.s_2.a;
    });
}
