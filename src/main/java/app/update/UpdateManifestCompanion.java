/*
 * Gives access to the single UpdateManifestSerializer instance used for manifests.
 */
package app.update;

public final class UpdateManifestCompanion {
    public final M2.a_2 serializer() {
        return UpdateManifestSerializer.INSTANCE;
    }
}
