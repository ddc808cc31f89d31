/*
 * Carries the install intent for a verified update APK, built by DownloadAndVerifyUpdate once
 * install requests are allowed. Equality, hash code and text form depend only on that intent.
 */
package app.update;

import android.content.Intent;

public final class Ready extends UpdateState {
    public final Intent intent;

    public Ready(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Ready)) return false;
        Ready ready = (Ready) other;
        if (!s2.i.a(this.intent, ready.intent)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.intent.hashCode();
    }

    @Override
    public final String toString() {
        return "Ready(intent=" + this.intent + ")";
    }
}
