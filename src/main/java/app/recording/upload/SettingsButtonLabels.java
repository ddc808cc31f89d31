/*
 * Builds text-only button contents: label wraps a string in a RowScope lambda under a key the
 * caller picks.
 */
package app.recording.upload;

/** Fixed labels of the update card's buttons. */
public final class SettingsButtonLabels {
    /**
     * The keys -1 to -4 used here and in RecordCardSingletons are all distinct and negative.
     */
    public static final O.d_2 installButtonLabel = label(-3, "Install");
    /** Shown in every state that can start a new check: before any, up to date, after install and after an error. */
    public static final O.d_2 retryButtonLabel = label(-4, "Check for updates");

    /** A button's content showing text (RowScope). */
    static O.d_2 label(int key, String text) {
        return new O.d_2(key, false, (r2.f_2) (scope, composer, changed) -> {
            D.P1_2.b(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (G.p_2) composer, 0, 0, 0);
            return d2.s_2.a;
        });
    }
}
