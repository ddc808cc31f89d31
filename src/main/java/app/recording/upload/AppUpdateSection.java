/*
 * Serves two rendering jobs, chosen by classId. With classId 0 it draws the body of the updates
 * card from updateState. With any other classId it builds the system-update icon and passes a new
 * classId-0 instance, carrying the same updateState, onInstall and onRetry, to
 * SettingsComponents.SectionCard as the card content. The body shows one status line per
 * UpdateState kind, then a button: install for Available, none for Checking or DownloadProgress,
 * and retry for every other state. The icon is built on first use and kept in the static
 * ErrorReporter.systemUpdateIcon.
 */
package app.recording.upload;

import D.P1_2;
import D.W_2;
import D.Y1_2;
import D.Y_2;
import D.Z1_2;
import D.a1;
import D.c1_2;

import G.b0_2;
import G.m0_2;

import java.util.Iterator;

import r.X_2;

import app.actions.CancelDownloadAction;
import app.common.ErrorReporter;
import app.components.SettingsComponents;
import app.handlers.InstallAction;
import app.sync.UpdateState;
import app.sync.PrivateChannel;
import app.sync.Checking;
import app.sync.UpToDate;
import app.sync.Available;
import app.sync.DownloadProgress;
import app.sync.Verified;
import app.sync.ErrorState;

public final class AppUpdateSection implements r2.f_2 {
    /**
     * 0 selects the card body; every other value selects the list-item branch that wraps a
     * classId-0 copy.
     */
    public final int classId;
    public final r2.a_2 onRetry;
    public final r2.c_2 onInstall;
    public final UpdateState updateState;

    /**
     * The constructor's parameter order differs from the field order, and classId comes last; the
     * call at the end of f relies on this order.
     */
    public AppUpdateSection(UpdateState updateState, r2.c_2 onInstall, r2.a_2 onRetry, int classId) {
        this.classId = classId;
        this.updateState = updateState;
        this.onInstall = onInstall;
        this.onRetry = onRetry;
    }

    /**
     * receiver, composer and changed arrive as Object and are cast separately in each branch.
     * Every path returns d2.s_2.a.
     */
    @Override
    public final Object f(Object receiver, Object composerValue, Object changedValue) {
        d2.s_2 result = d2.s_2.a;
        r2.c_2 onInstall = this.onInstall;
        UpdateState updateState = this.updateState;
        switch (this.classId) {
            case 0: {
                r.t_2 cardScope = (r.t_2) receiver;
                G.p_2 composer = (G.p_2) composerValue;
                int changed = ((Number) changedValue).intValue();
                s2.i.e(cardScope, "$this$SettingsCard");
                // Trace: changed = 16 gives 16 & 17 = 16, so the body is skipped only if
                // composer.x() is true. changed = 17 or 0 always renders.
                if ((changed & 17) == 16 && composer.x()) {
                    composer.N();
                } else {
                    // PrivateChannel, Checking, UpToDate and Verified are matched by equality with
                    // INSTANCE, and the other kinds by instanceof. The order of this chain decides
                    // which text a state gets.
                    boolean privateChannel = s2.i.a(updateState, PrivateChannel.INSTANCE);
                    G.U_2 empty = G.k_2.a;
                    // Each status branch opens with composer.S and a distinct key and closes with
                    // composer.p(false). Any added branch must keep that pair balanced.
                    if (privateChannel) {
                        composer.S(-1397623823);
                        P1_2.b("Private signed update channel", null, ((W_2) composer.k(Y_2.a)).s, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                        composer.p(false);
                    } else if (s2.i.a(updateState, Checking.INSTANCE)) {
                        composer.S(-1397619407);
                        S.d_2 verticalAlignment = S.b_2.n;
                        S.j_2 modifierCompanion = S.j_2.a;
                        // The Checking branch builds a row node by hand. composer.V is called
                        // first, then composer.l(factory) or composer.f0() depending on
                        // composer.O_3, then the measure policy, local map, key hash and modifier
                        // are set in that order.
                        r.Y_2 measurePolicy = X_2.a(r.i.a, verticalAlignment, composer, 48);
                        int compositeKeyHash = composer.P;
                        m0_2 localMap = composer.m();
                        S.m_2 modifier = S.o_2.c(composer, modifierCompanion);
                        p0.j_2.c.getClass();
                        p0.h_2 factory = p0.i.b;
                        composer.V();
                        if (composer.O_3) {
                            composer.l(factory);
                        } else {
                            composer.f0();
                        }
                        G.b_2.r(composer, measurePolicy, p0.i.f);
                        G.b_2.r(composer, localMap, p0.i.e);
                        p0.g_2 setCompositeKeyHash = p0.i.g;
                        // The key hash is rewritten only when composer.O_3 is true or the stored
                        // value differs from compositeKeyHash.
                        if (composer.O_3 || !s2.i.a(composer.H(), compositeKeyHash)) {
                            b0_2.w(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                        }
                        G.b_2.r(composer, modifier, p0.i.d);
                        // Inside the row: an a1.a element sized 20, a spacer of 10, then the text.
                        a1.a(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 20), 0L, 0.0f, 0L, 0, composer, 6);
                        ErrorReporter.Spacer(composer, androidx.compose.foundation.layout.c_2.h(10));
                        P1_2.b("Checking…", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                        // p(true) closes the node opened at composer.V(), and the following
                        // p(false) closes the group started with key -1397619407.
                        composer.p(true);
                        composer.p(false);
                    } else if (s2.i.a(updateState, UpToDate.INSTANCE)) {
                        composer.S(-1397613113);
                        P1_2.b("You have the latest version.", null, ((W_2) composer.k(Y_2.a)).a, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                        composer.p(false);
                    } else if (updateState instanceof Available) {
                        composer.S(-376198660);
                        Available available = (Available) updateState;
                        // A heading built from versionName, followed by one bulleted line per
                        // release note in iterator order. An empty releaseNotes list shows only
                        // the heading.
                        P1_2.b(b0_2.o("Version ", available.info.versionName, " is ready"), null, 0L, 0L, C0.m_2.h, 0L, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
                        Iterator iterator = available.info.releaseNotes.iterator();
                        while (iterator.hasNext()) {
                            P1_2.b("• " + (String) iterator.next(), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((Y1_2) composer.k(Z1_2.a)).l, composer, 0, 0, 65534);
                        }
                        composer.p(false);
                    } else if (updateState instanceof DownloadProgress) {
                        composer.S(-375879298);
                        // The progress value from this DownloadProgress goes into the text between
                        // the two fixed strings.
                        P1_2.b(b0_2.m(((DownloadProgress) updateState).progress, "Downloading and verifying · ", "%"), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                        composer.S(5004770);
                        // The progress supplier is rebuilt only when updateState is reported
                        // changed or the slot is empty. It holds the DownloadProgress instance it
                        // was built with.
                        boolean invalid = composer.g(updateState);
                        Object cached = composer.H();
                        if (invalid || cached == empty) {
                            cached = new CancelDownloadAction(6, updateState);
                            composer.c0(cached);
                        }
                        r2.a_2 progress = (r2.a_2) cached;
                        composer.p(false);
                        // a1.b takes the cached CancelDownloadAction as its first argument, so
                        // what it shows follows the DownloadProgress captured in that action.
                        a1.b(progress, androidx.compose.foundation.layout.c_2.a, 0L, 0L, 0, 0.0f, null, composer, 48);
                        composer.p(false);
                    } else if (s2.i.a(updateState, Verified.INSTANCE)) {
                        composer.S(-1397589386);
                        P1_2.b("Verified. Android is opening the install confirmation.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                        composer.p(false);
                    } else if (updateState instanceof ErrorState) {
                        composer.S(-1397585894);
                        P1_2.b(((ErrorState) updateState).message, null, ((W_2) composer.k(Y_2.a)).w, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                        composer.p(false);
                    } else {
                        composer.S(-1397624595);
                        composer.p(false);
                        // Any UpdateState outside the kinds checked above closes its group and
                        // then throws C2.q_2. A new state type needs its own branch here.
                        throw new C2.q_2();
                    }
                    // Button choice is separate from the status text. Available gets the install
                    // button, Checking and DownloadProgress get nothing, and every other state
                    // gets retry.
                    if (updateState instanceof Available) {
                        composer.S(-375343866);
                        composer.S(-1633490746);
                        // The non-short-circuit | makes both composer.g calls run on every pass,
                        // even when the first one already returns true.
                        boolean invalid2 = composer.g(onInstall) | composer.g(updateState);
                        Object cached2 = composer.H();
                        if (invalid2 || cached2 == empty) {
                            // Rebuilt when either onInstall or updateState is reported changed, so
                            // the InstallAction always carries the Available instance currently
                            // shown.
                            cached2 = new InstallAction(3, onInstall, updateState);
                            composer.c0(cached2);
                        }
                        r2.a_2 onClick = (r2.a_2) cached2;
                        composer.p(false);
                        c1_2.b(onClick, null, false, null, null, null, null, null, SettingsButtonLabels.installButtonLabel, composer, 805306368, 510);
                        composer.p(false);
                    } else if (!(updateState instanceof Checking) && !(updateState instanceof DownloadProgress)) {
                        composer.S(-375117411);
                        O.d_2 retryLabel = SettingsButtonLabels.retryButtonLabel;
                        // onRetry is a field and is passed straight through with no cached
                        // wrapper.
                        c1_2.g(this.onRetry, null, false, null, null, null, null, retryLabel, composer, 805306368, 510);
                        composer.p(false);
                    } else {
                        composer.S(-374951158);
                        composer.p(false);
                    }
                }
                return result;
            }
            default: {
                t.b_2 itemScope = (t.b_2) receiver;
                G.p_2 composer = (G.p_2) composerValue;
                int changed = ((Number) changedValue).intValue();
                s2.i.e(itemScope, "$this$item");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.N();
                } else {
                    // Static cache: the first call builds the vector and stores it, and later
                    // calls reuse the stored icon.
                    e0.e_2 icon = ErrorReporter.systemUpdateIcon;
                    if (icon == null) {
                        // The path is made of three closed subpaths, each ending in path.c(), and
                        // is filled with a single Z.C_2 fill.
                        e0.d_2 iconBuilder = new e0.d_2("Filled.SystemUpdate");
                        int defaultFillType = e0.A_2.a;
                        Z.C_2 fill = new Z.C_2(Z.n_2.b);
                        N1.n_2 path = new N1.n_2(2);
                        path.i(17.0f, 1.01f);
                        path.g(7.0f, 1.0f);
                        path.e(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.m(18.0f);
                        path.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.f(10.0f);
                        path.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.g(19.0f, 3.0f);
                        path.e(0.0f, -1.1f, -0.9f, -1.99f, -2.0f, -1.99f);
                        path.c();
                        path.i(17.0f, 19.0f);
                        path.g(7.0f, 19.0f);
                        path.g(7.0f, 5.0f);
                        path.f(10.0f);
                        path.m(14.0f);
                        path.c();
                        path.i(16.0f, 13.0f);
                        path.f(-3.0f);
                        path.g(13.0f, 8.0f);
                        path.f(-2.0f);
                        path.m(5.0f);
                        path.g(8.0f, 13.0f);
                        path.h(4.0f, 4.0f);
                        path.h(4.0f, -4.0f);
                        path.c();
                        e0.d_2.a(iconBuilder, path.a, fill);
                        icon = iconBuilder.b();
                        ErrorReporter.systemUpdateIcon = icon;
                    }
                    // The key -1735530632 and 432 are passed as they stand. The inner instance
                    // uses classId 0 so it renders the card body.
                    SettingsComponents.SectionCard(icon, "App updates", O.j_2.d(-1735530632, new AppUpdateSection(updateState, onInstall, this.onRetry, 0), composer), composer, 432);
                }
                return result;
            }
        }
    }
}
