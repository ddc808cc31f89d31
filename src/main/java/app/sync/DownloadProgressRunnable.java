/*
 * When run, wraps the stored progress in a new DownloadProgress and passes it with the activity to
 * MainActivity.updateDownloadState.
 */
package app.sync;

import com.bartslingerland.meetingmemory.MainActivity;

public final class DownloadProgressRunnable implements Runnable {
    public final MainActivity activity;
    public final int progress;

    public DownloadProgressRunnable(MainActivity activity, int progress) {
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public final void run() {
        MainActivity.updateDownloadState(activity, new DownloadProgress(progress));
    }
}
