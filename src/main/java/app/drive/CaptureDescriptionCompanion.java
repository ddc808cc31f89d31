package app.drive;

/**
 * Returns the one shared CaptureDescriptionSerializer.INSTANCE, so every caller gets the same
 * serializer.
 */
public final class CaptureDescriptionCompanion {
    public final M2.a_2 serializer() {
        return CaptureDescriptionSerializer.INSTANCE;
    }
}
