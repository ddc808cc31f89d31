/*
 * Sources a recording can come from. RecordingBinder stores the constant's name() as text in the
 * `provider` column.
 */
package app.recording;

public enum RecordingProvider {
    MANUAL,
    PHONE,
    WHATSAPP,
    WHATSAPP_BUSINESS,
    GOOGLE_MEET,
    TEAMS,
    OTHER
}
