/*
 * Composes the body for whichever destination AnimatedContent passes as target, reading the state
 * holders during composition so every pass shows current values. RECORD builds the voice-note card
 * from the latest RecordingSnapshot, adds the headset card when the capture carries a warning, and
 * lists recordings through MainActivity. Every other target gets the settings screen: call-assist
 * rows worked out from secure settings and the phone-state permission, the update card from
 * updateState, and MainActivity's Drive card.
 */
package app.recording.upload;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

import app.sync.UpdateState;
import audio.recording.RecordingSnapshot;

import com.bartslingerland.meetingmemory.MainActivity;

import navigation.NavTransition;
import navigation.Navigator;

/**
 * The screen of one Destination, composed by the scaffold's AnimatedContent (scope, target, composer, changed).
 * Record: the voice-note card and, when the capture has one, its warning in the headset card. Settings: the
 * call-assist card, whose first two rows read the system settings and whose third row calls onCallStateChange, and the
 * app-update card; in the app, the record screen also lists the recordings and the settings screen has the Drive card
 * of MainActivity. navigator, transition, mode, onDone and footerState are passed through; neither screen uses them.
 */
public final class DestinationBody implements r2.g_2 {
    private final r2.a_2 onStart;
    private final r2.a_2 onStop;
    private final r2.a_2 onCallStateChange;
    private final r2.a_2 onCheckForUpdates;
    private final r2.c_2 onInstall;
    /**
     * Both holders are read inside h, not at construction, so each recomposition sees their latest
     * values.
     */
    private final G.Y_2 recordState;
    private final G.Y_2 updateState;

    /** recordState holds the RecordingSnapshot (or null), updateState the app.sync.UpdateState; onInstall gets the manifest. */
    public DestinationBody(r.T_2 padding, r2.a_2 onStart, r2.a_2 onStop, Navigator navigator, NavTransition transition,
            int mode, r2.a_2 onCallStateChange, r2.a_2 onCheckForUpdates, r2.a_2 onDone, r2.c_2 onInstall,
            G.Y_2 recordState, G.Y_2 updateState, G.Y_2 footerState) {
        this.onStart = onStart;
        this.onStop = onStop;
        this.onCallStateChange = onCallStateChange;
        this.onCheckForUpdates = onCheckForUpdates;
        this.onInstall = onInstall;
        this.recordState = recordState;
        this.updateState = updateState;
    }

    @Override
    public Object h(Object scope, Object target, Object composerArg, Object changed) {
        G.p_2 composer = (G.p_2) composerArg;
        t.b_2 item = new t.b_2();
        if (target == Destination.RECORD) {
            RecordingSnapshot snapshot = (RecordingSnapshot) recordState.getValue();
            // A null snapshot counts as inactive, and inactive passes 0L and 0f in place of start
            // time and level.
            boolean active = snapshot != null && snapshot.active;
            // The clock is read on every composition, so each pass hands the card a fresh current
            // time.
            new VoiceNoteCardContent(active, active ? snapshot.startedAtEpochMs : 0L, active ? snapshot.level : 0f, onStop,
                    onStart, new G.g0_2(System.currentTimeMillis()), 1).f(item, composer, 0);
            // Needs an active capture and a non-null warning, so a warning left on a finished
            // capture is not shown.
            if (active && snapshot.captureWarning != null) {
                D.c1_2.c(null, null, null, null, O.j_2.d(1, new HeadsetCardContent(snapshot.captureWarning, 1), composer),
                        composer, 0, 0);
            }
            // The composition local may hold any Context; the list appears only when it is
            // MainActivity.
            if (composer.k(q0.L_2.b) instanceof MainActivity) {
                ((MainActivity) composer.k(q0.L_2.b)).Recordings(composer);
            }
        } else {
            // Any target other than RECORD lands here, so a new Destination would show the
            // settings screen until it gets its own branch.
            Context context = (Context) composer.k(q0.L_2.b);
            // Checked on every composition, so a newly granted permission shows on the next pass.
            boolean phoneState = context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
            // First flag is the notification-listener setting, third the accessibility setting.
            new CallAssistSettings(listed(context, "enabled_notification_listeners"), context,
                    listed(context, "enabled_accessibility_services"), phoneState, onCallStateChange, 1).f(item, composer, 0);
            // updateState must hold an app.sync.UpdateState, or the cast fails.
            new AppUpdateSection((UpdateState) updateState.getValue(), onInstall, onCheckForUpdates, 1).f(item, composer, 0);
            if (context instanceof MainActivity) {
                ((MainActivity) context).DriveSettings(composer);
            }
        }
        return d2.s_2.a;
    }

    /** Whether the secure setting (a list of component names) names one of this app's components. */
    private static boolean listed(Context context, String setting) {
        String components = Settings.Secure.getString(context.getContentResolver(), setting);
        // For package com.example, a value such as com.other/.Svc:com.example/.Listener contains
        // com.example/ and gives true; a setting that was never written reads null and gives
        // false.
        return components != null && components.contains(context.getPackageName() + "/");
    }
}
