/*
 * Declaration order sets item order in rail and bottom bar; label is the shown text.
 */
package app.recording.upload;

/** The app's screens, one rail / bottom-bar item each. */
public enum Destination {
    RECORD("Record"),
    SETTINGS("Settings");

    public final String label;

    Destination(String label) {
        this.label = label;
    }
}
