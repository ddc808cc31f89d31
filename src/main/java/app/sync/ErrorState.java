/*
 * A DownloadState carrying an error message. Two instances are equal when i.a reports their
 * messages equal, and the hash and text are taken from the message.
 */
package app.sync;

import G.b0_2;

import s2.i;

public final class ErrorState extends DownloadState {
    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorState)) {
            return false;
        }
        ErrorState that = (ErrorState) other;
        if (!i.a(message, that.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls message.hashCode directly, so hashing requires a non-null message, while equals
        // goes through i.a.
        return message.hashCode();
    }

    @Override
    public final String toString() {
        return b0_2.s(new StringBuilder("Error(message="), message, ")");
    }
}
