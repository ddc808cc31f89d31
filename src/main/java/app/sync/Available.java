/*
 * Holds the offered manifest; equality and hash follow it, so two Available states with equal
 * manifests compare equal.
 */
package app.sync;

import app.update.UpdateManifest;

/** A newer version is offered; info is its manifest, which Install hands on. */
public final class Available extends UpdateState {
    public final UpdateManifest info;

    public Available(UpdateManifest info) {
        this.info = info;
    }

    @Override
    public boolean equals(Object other) {
        // info must be non-null, since equals and hashCode call it directly.
        return other instanceof Available && info.equals(((Available) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }
}
