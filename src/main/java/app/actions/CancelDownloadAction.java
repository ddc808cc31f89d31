/*
 * Supplies the download bar's fill by reading the shared update state, which must be a
 * DownloadProgress whenever a() runs.
 */
package app.actions;

import app.sync.DownloadProgress;
import app.sync.UpdateState;

/**
 * Despite its name, the progress source of the download bar: returns the DownloadProgress percentage as a 0..1 fraction
 * (kind 6 of an R8-merged lambda class).
 */
public final class CancelDownloadAction implements r2.a_2 {
    private final UpdateState state;

    public CancelDownloadAction(int kind, UpdateState state) {
        this.state = state;
    }

    @Override
    public Object a() {
        // A progress of 45 gives 0.45f; any other UpdateState subclass throws ClassCastException.
        return ((DownloadProgress) state).progress / 100f;
    }
}
