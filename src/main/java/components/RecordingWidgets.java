/*
 * Both functions pass a label and the caller's composer to the same call. RecordingIndicator fixes
 * the text to "Recording" and ignores changed; SectionHeader passes its label along with one extra
 * style argument.
 */
package components;

/** Small widgets of the recording screen. */
public final class RecordingWidgets {
    /** The "Recording" marker above the timer. */
    public static void RecordingIndicator(int changed, G.p_2 composer) {
        D.P1_2.b("Recording", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
    }

    /** A section title above a group of cards. */
    public static void SectionHeader(String label, G.p_2 composer, int changed) {
        D.P1_2.b(label, null, 0L, 0L, C0.m_2.h, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
    }
}
