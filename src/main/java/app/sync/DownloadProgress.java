/*
 * A DownloadState carrying an integer progress. Two instances are equal when their progress values
 * match, and the hash is the int's own hash, so equal values hash alike.
 */
package app.sync;

public final class DownloadProgress extends DownloadState {
    public final int progress;

    public DownloadProgress(int progress) {
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadProgress)) {
            return false;
        }
        DownloadProgress that = (DownloadProgress) other;
        if (progress != that.progress) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(progress);
    }

    @Override
    public final String toString() {
        return "Downloading(progress=" + progress + ")";
    }
}
