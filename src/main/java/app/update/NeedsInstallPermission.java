/*
 * Carries the settings intent that DownloadAndVerifyUpdate returns when the APK passed every check
 * but the app may not yet request package installs. Equality, hash code and text form depend only
 * on that intent.
 */
package app.update;

import android.content.Intent;

public final class NeedsInstallPermission extends UpdateState {
    public final Intent settingsIntent;

    public NeedsInstallPermission(Intent settingsIntent) {
        this.settingsIntent = settingsIntent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NeedsInstallPermission)) return false;
        NeedsInstallPermission needsInstallPermission = (NeedsInstallPermission) other;
        if (!s2.i.a(this.settingsIntent, needsInstallPermission.settingsIntent)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.settingsIntent.hashCode();
    }

    @Override
    public final String toString() {
        return "NeedsInstallPermission(settingsIntent=" + this.settingsIntent + ")";
    }
}
