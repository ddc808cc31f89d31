/*
 * An AuthResult variant that carries only an IntentSender. Equality compares the sender, and the
 * hash is the sender's own hash.
 */
package app.drive;

import android.content.IntentSender;

public final class NeedsResolution extends AuthResult {
    public final IntentSender intentSender;

    public NeedsResolution(IntentSender intentSender) {
        this.intentSender = intentSender;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof NeedsResolution) && s2.i.a(this.intentSender, ((NeedsResolution) obj).intentSender);
    }

    @Override
    public int hashCode() {
        return this.intentSender.hashCode();
    }

    public String toString() {
        return "NeedsResolution(intentSender=" + this.intentSender + ")";
    }
}
