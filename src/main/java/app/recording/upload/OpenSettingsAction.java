/*
 * Click handler for the call-assist rows: a() starts the system settings screen chosen by kind and
 * returns the unit value.
 */
package app.recording.upload;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/**
 * Opens the system settings screen where a call-assist row's state is changed: kind 0 ("Call notifications") the
 * notification-listener access list, kind 1 ("Supported call screens") the accessibility settings.
 */
public final class OpenSettingsAction implements r2.a_2 {
    private final Context context;
    private final int kind;

    public OpenSettingsAction(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object a() {
        // Only 0 picks notification-listener settings; every other kind, not just 1, opens
        // accessibility settings.
        String action = kind == 0 ? Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS : Settings.ACTION_ACCESSIBILITY_SETTINGS;
        // NEW_TASK lets the start succeed from a Context that is not an activity, such as the
        // application context.
        context.startActivity(new Intent(action).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return d2.s_2.a;
    }
}
