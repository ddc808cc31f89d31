/*
 * Returns the one shared AppDescriptionSerializer.INSTANCE, so every caller gets the same
 * serializer.
 */
package app.drive;

public final class AppDescriptionCompanion {
    public final M2.a_2 serializer() {
        return AppDescriptionSerializer.INSTANCE;
    }
}
