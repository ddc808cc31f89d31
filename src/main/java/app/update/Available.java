/*
 * Holds the UpdateManifest that CheckForUpdate returns when the fetched manifest's versionCode is
 * above 1. Equality, hash code and text form depend only on that manifest, and hashCode calls
 * manifest.hashCode() directly.
 */
package app.update;

public final class Available extends UpdateCheckResult {
    public final UpdateManifest manifest;

    public Available(UpdateManifest manifest) {
        this.manifest = manifest;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Available)) return false;
        Available available = (Available) other;
        if (!s2.i.a(this.manifest, available.manifest)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.manifest.hashCode();
    }

    @Override
    public final String toString() {
        return "Available(manifest=" + this.manifest + ")";
    }
}
