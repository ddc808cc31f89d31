/*
 * Follows the same two-mode pattern as the updates section. With classId 0 it draws three switch
 * rows and a fixed explanatory note. With any other classId it builds the notifications icon,
 * cached in ErrorReporter.notificationsActiveIcon, and passes a classId-0 copy into
 * SettingsComponents.SectionCard. The first two rows get OpenSettingsAction callbacks that are
 * cached against context; the third row uses onCallStateChange directly.
 */
package app.recording.upload;

import D.P1_2;
import D.W_2;
import D.Y1_2;
import D.Y_2;
import D.Z1_2;

import android.content.Context;

import app.common.ErrorReporter;
import app.components.SettingsComponents;

public final class CallAssistSettings implements r2.f_2 {
    public final int classId;
    public final boolean callNotifications;
    public final Context context;
    public final boolean cellularCallState;
    public final boolean supportedCallScreens;
    public final r2.a_2 onCallStateChange;

    /**
     * The parameters take supportedCallScreens before cellularCallState, which is not the field
     * order. The copy made in f passes them in this constructor order.
     */
    public CallAssistSettings(boolean callNotifications, Context context, boolean supportedCallScreens, boolean cellularCallState, r2.a_2 onCallStateChange, int classId) {
        this.classId = classId;
        this.callNotifications = callNotifications;
        this.context = context;
        this.supportedCallScreens = supportedCallScreens;
        this.cellularCallState = cellularCallState;
        this.onCallStateChange = onCallStateChange;
    }

    @Override
    public final Object f(Object receiver, Object composerValue, Object changedValue) {
        d2.s_2 result = d2.s_2.a;
        switch (this.classId) {
            case 0: {
                r.t_2 cardScope = (r.t_2) receiver;
                G.p_2 composer = (G.p_2) composerValue;
                int changed = ((Number) changedValue).intValue();
                s2.i.e(cardScope, "$this$SettingsCard");
                // Trace: changed = 16 gives 16 & 17 = 16, so the body is skipped only if
                // composer.x() is true; any other low-bit pattern renders.
                if ((changed & 17) == 16 && composer.x()) {
                    composer.N();
                } else {
                    composer.S(5004770);
                    Context context = this.context;
                    // The cached action is rebuilt only when composer.i(context) reports true or
                    // the slot still holds G.k_2.a. Otherwise the earlier OpenSettingsAction is
                    // reused.
                    boolean invalid = composer.i(context);
                    Object cached = composer.H();
                    G.U_2 empty = G.k_2.a;
                    if (invalid || cached == empty) {
                        // The two rows both get an OpenSettingsAction over the same context, told
                        // apart only by the int 0 or 1.
                        cached = new OpenSettingsAction(context, 0);
                        composer.c0(cached);
                    }
                    r2.a_2 openNotificationAccess = (r2.a_2) cached;
                    composer.p(false);
                    // Each switch shows the state field it is given; tapping it runs the cached
                    // action rather than changing the field here.
                    SettingsComponents.SwitchRow("Call notifications", this.callNotifications, openNotificationAccess, composer, 6);
                    composer.S(5004770);
                    boolean invalid2 = composer.i(context);
                    Object cached2 = composer.H();
                    if (invalid2 || cached2 == empty) {
                        cached2 = new OpenSettingsAction(context, 1);
                        composer.c0(cached2);
                    }
                    r2.a_2 openAccessibilitySettings = (r2.a_2) cached2;
                    composer.p(false);
                    SettingsComponents.SwitchRow("Supported call screens", this.supportedCallScreens, openAccessibilitySettings, composer, 6);
                    r2.a_2 onCheckedChange = this.onCallStateChange;
                    // onCallStateChange is passed without caching, and a change to it only reaches
                    // the row through a new CallAssistSettings.
                    SettingsComponents.SwitchRow("Cellular call state", this.cellularCallState, onCheckedChange, composer, 6);
                    z0.E_2 bodyStyle = ((Y1_2) composer.k(Z1_2.a)).l;
                    // The note uses the l style from Z1_2.a and the s color of the W_2 scheme.
                    P1_2.b("Accessibility is optional and limited to supported call-window changes. Meeting Memory does not read chats, press buttons or bypass Android audio restrictions.", null, ((W_2) composer.k(Y_2.a)).s, 0L, null, 0L, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 65530);
                }
                return result;
            }
            default: {
                t.b_2 itemScope = (t.b_2) receiver;
                G.p_2 composer = (G.p_2) composerValue;
                int changed = ((Number) changedValue).intValue();
                s2.i.e(itemScope, "$this$item");
                // Same skip test as the card body: changed = 16 skips when composer.x() is true.
                if ((changed & 17) == 16 && composer.x()) {
                    composer.N();
                } else {
                    // Built on first use and stored in a static field, so every later item reuses
                    // the same icon.
                    e0.e_2 icon = ErrorReporter.notificationsActiveIcon;
                    if (icon == null) {
                        // The path has four closed subpaths, each ending in path.c().
                        e0.d_2 iconBuilder = new e0.d_2("Filled.NotificationsActive");
                        int defaultFillType = e0.A_2.a;
                        Z.C_2 fill = new Z.C_2(Z.n_2.b);
                        N1.n_2 path = new N1.n_2(2);
                        path.i(7.58f, 4.08f);
                        path.g(6.15f, 2.65f);
                        path.d(3.75f, 4.48f, 2.17f, 7.3f, 2.03f, 10.5f);
                        path.f(2.0f);
                        path.e(0.15f, -2.65f, 1.51f, -4.97f, 3.55f, -6.42f);
                        path.c();
                        path.i(19.97f, 10.5f);
                        path.f(2.0f);
                        path.e(-0.15f, -3.2f, -1.73f, -6.02f, -4.12f, -7.85f);
                        path.h(-1.42f, 1.43f);
                        path.e(2.02f, 1.45f, 3.39f, 3.77f, 3.54f, 6.42f);
                        path.c();
                        path.i(18.0f, 11.0f);
                        path.e(0.0f, -3.07f, -1.64f, -5.64f, -4.5f, -6.32f);
                        path.g(13.5f, 4.0f);
                        path.e(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f);
                        path.k(-1.5f, 0.67f, -1.5f, 1.5f);
                        path.m(0.68f);
                        path.d(7.63f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f);
                        path.m(5.0f);
                        path.h(-2.0f, 2.0f);
                        path.m(1.0f);
                        path.f(16.0f);
                        path.m(-1.0f);
                        path.h(-2.0f, -2.0f);
                        path.m(-5.0f);
                        path.c();
                        path.i(12.0f, 22.0f);
                        path.e(0.14f, 0.0f, 0.27f, -0.01f, 0.4f, -0.04f);
                        path.e(0.65f, -0.14f, 1.18f, -0.58f, 1.44f, -1.18f);
                        path.e(0.1f, -0.24f, 0.15f, -0.5f, 0.15f, -0.78f);
                        path.f(-4.0f);
                        path.e(0.01f, 1.1f, 0.9f, 2.0f, 2.01f, 2.0f);
                        path.c();
                        e0.d_2.a(iconBuilder, path.a, fill);
                        icon = iconBuilder.b();
                        ErrorReporter.notificationsActiveIcon = icon;
                    }
                    // Passes the fields in constructor order with classId 0, so the card body
                    // branch renders; 463601113 and 432 are passed as they stand.
                    SettingsComponents.SectionCard(icon, "Call assist", O.j_2.d(463601113, new CallAssistSettings(this.callNotifications, this.context, this.supportedCallScreens, this.cellularCallState, this.onCallStateChange, 0), composer), composer, 432);
                }
                return result;
            }
        }
    }
}
