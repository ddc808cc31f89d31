/*
 * Snackbar slot: a null message emits nothing; otherwise a Snackbar node holds the text and, when
 * onDismiss is set, a Dismiss button wired to it.
 */
package app.recording.upload;

/** The snackbar host: shows the host state's current message, if any, with a button that dismisses it. */
public final class SnackbarContent implements r2.e_2 {
    private final D.z1_2 hostState;

    public SnackbarContent(int kind, D.z1_2 hostState) {
        this.hostState = hostState;
    }

    @Override
    public Object g(Object composerArg, Object changed) {
        G.p_2 composer = (G.p_2) composerArg;
        // Read once per pass; MainActivity.showMessage sets it, and the next composition picks it
        // up.
        String message = hostState.message;
        if (message != null) {
            composer.open("Snackbar", null);
            D.P1_2.b(message, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            // Without a dismiss handler the message still shows, just with no button.
            if (hostState.onDismiss != null) {
                D.c1_2.g(hostState.onDismiss, null, true, null, null, null, null, new O.d_2(0, false, (r2.f_2) (scope, c, ch) -> {
                    D.P1_2.b("Dismiss", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (G.p_2) c, 0, 0, 0);
                    return d2.s_2.a;
                }), composer, 0, 0);
            }
            composer.close();
        }
        return d2.s_2.a;
    }
}
