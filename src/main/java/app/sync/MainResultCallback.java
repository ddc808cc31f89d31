/*
 * Handles activity results for MainActivity, and kind decides how the result is read. Kind 0 reads
 * it as a permission map: it takes and clears the pending capture request, starts it only if
 * RECORD_AUDIO maps to true, and always increments permissionResultCount. Any other kind reads it
 * as e.a_2 and launches DriveAuthResultCoroutine when d is -1; otherwise it shows a cancellation
 * message.
 */
package app.sync;

import G.i0_2;

import androidx.lifecycle.Q_2;

import com.bartslingerland.meetingmemory.MainActivity;

import java.util.Map;

import s2.i;

public final class MainResultCallback implements e.b_2 {
    public final MainActivity activity;
    public final int kind;

    public MainResultCallback(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void a(Object result) {
        MainActivity activity = this.activity;
        switch (kind) {
            case 0: {
                Map permissions = (Map) result;
                i.e(permissions, "result");
                CaptureRequest pending = activity.pendingCaptureRequest;
                // The request is cleared before the result is checked, so a single result uses it
                // up whether it was granted or denied.
                activity.pendingCaptureRequest = null;
                if (pending != null && i.a(permissions.get("android.permission.RECORD_AUDIO"), Boolean.TRUE)) {
                    activity.startCapture(pending);
                } else if (pending != null) {
                    activity.showMessage("Microphone permission is required to record.");
                }
                i0_2 flow = activity.permissionResultCount;
                Object current = flow.getValue();
                // The count goes up even when no request was pending.
                flow.setValue(((Number) current).intValue() + 1);
            }
            break;
            default: {
                e.a_2 activityResult = (e.a_2) result;
                i.e(activityResult, "result");
                if (activityResult.d != -1) {
                    activity.showMessage("Google Drive connection was cancelled.");
                } else {
                    C2.B.u(Q_2.g(activity), null, null, new DriveAuthResultCoroutine(activity, activityResult, null), 3);
                }
            }
            break;
        }
    }
}
