/*
 * Builds settings rows and cards on the given composer. SwitchRow emits one Switch node and copies
 * the shown state and tap handler onto it; SectionCard wraps icon, title and the caller's content
 * in one card lambda, so the content composes inside the card each time the card runs.
 */
package app.components;

/** Parts of the settings cards. */
public final class SettingsComponents {
    /**
     * A titled switch mirroring a system state: it shows checked as given and a tap calls onClick (which opens the place
     * where that state is changed); it does not toggle itself.
     */
    public static void SwitchRow(String title, boolean checked, r2.a_2 onClick, G.p_2 composer, int changed) {
        G.p_2.Node row = composer.emit("Switch", title);
        row.checked = checked;
        row.onClick = onClick;
    }

    /** The "SettingsCard": a card headed by an icon and a title, then the content. */
    public static void SectionCard(e0.e_2 icon, String title, O.d_2 content, G.p_2 composer, int changed) {
        D.c1_2.c(null, null, null, null, new O.d_2(-1, false, (r2.f_2) (scope, c, ch) -> {
            D.t0_2.a(icon, null, null, 0L, (G.p_2) c, 0, 0);
            D.P1_2.b(title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (G.p_2) c, 0, 0, 0);
            // The content runs with the card's scope and composer and flags 0, and its result
            // becomes the lambda's result.
            return content.f(scope, c, 0);
        }), composer, 0, 0);
    }
}
