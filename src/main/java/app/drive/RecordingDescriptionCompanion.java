package app.drive;

/**
 * Returns the one shared RecordingDescriptionSerializer.INSTANCE, so every caller gets the same
 * serializer.
 */
public final class RecordingDescriptionCompanion {
    public final M2.a_2 serializer() {
        return RecordingDescriptionSerializer.INSTANCE;
    }
}
