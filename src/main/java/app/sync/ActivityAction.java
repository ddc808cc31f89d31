/*
 * Runs one of three MainActivity actions chosen by actionId and returns d2.s_2.a. Id 0 passes null
 * to showMessage, id 1 requests a manual voice capture with no title, and any other id sends
 * ACTION_STOP to RecorderService through startService.
 */
package app.sync;

import android.content.Intent;

import com.bartslingerland.meetingmemory.MainActivity;
import com.bartslingerland.meetingmemory.recording.RecorderService;

import app.recording.RecordingCategory;
import app.recording.RecordingProvider;

public final class ActivityAction implements r2.a_2 {
    public final MainActivity activity;
    public final int actionId;

    public ActivityAction(MainActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        d2.s_2 unit = d2.s_2.a;
        MainActivity activity = this.activity;
        switch (actionId) {
            case 0: {
                activity.showMessage(null);
                break;
            }
            case 1: {
                CaptureRequest captureRequest = new CaptureRequest(RecordingCategory.VOICE, RecordingProvider.MANUAL, null);
                activity.requestCapture(captureRequest);
                break;
            }
            // Every actionId other than 0 and 1 lands here, so an unknown id also stops recording.
            default: {
                activity.startService(new Intent(activity, RecorderService.class).setAction(RecorderService.ACTION_STOP));
                break;
            }
        }
        return unit;
    }
}
