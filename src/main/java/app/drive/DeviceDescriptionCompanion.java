package app.drive;

/**
 * Returns the one shared DeviceDescriptionSerializer.INSTANCE, so every caller gets the same
 * serializer.
 */
public final class DeviceDescriptionCompanion {
    public final M2.a_2 serializer() {
        return DeviceDescriptionSerializer.INSTANCE;
    }
}
