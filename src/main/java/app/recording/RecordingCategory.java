/*
 * Categories a recording can have. RecordingBinder stores the constant's name() in the TEXT
 * `category` column.
 */
package app.recording;

public enum RecordingCategory {
    VOICE,
    CALL
}
