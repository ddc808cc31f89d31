/*
 * Rows hold names, so constants may be reordered without changing saved rows.
 */
package app.recording;

/**
 * Upload states are stored as name() text, so a constant must not be renamed. LOCAL: recorded, not
 * queued; QUEUED: waiting for Drive; UPLOADING: in progress; UPLOADED: on Drive; FAILED: see lastError.
 */
public enum UploadState {
    LOCAL,
    QUEUED,
    UPLOADING,
    UPLOADED,
    FAILED
}
