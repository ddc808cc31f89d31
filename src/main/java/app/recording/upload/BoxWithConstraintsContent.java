/*
 * Lays out the app frame from the width it is given. It takes the maximum width from the scope's
 * constraints, decides whether the side rail fits, and then emits one node filling the scope. That
 * node holds the optional rail followed by a single j1_2.a call, which gets top bar, bottom bar,
 * snackbar and destination content objects, each wrapped by O.j_2.d under its own integer key.
 * destinationState is shared by the rail, both bars and the destination content, and recordState
 * by the top bar and destination content. The remaining callbacks and states pass untouched into
 * DestinationContent.
 */
package app.recording.upload;

import D.S0_2;
import D.j1_2;
import D.z1_2;

import G.Y_2;
import G.b0_2;
import G.m0_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import navigation.NavTransition;
import navigation.Navigator;

import r.X_2;
import r.j0_2;

public final class BoxWithConstraintsContent implements r2.f_2 {
    public final Y_2 destinationState;
    public final Y_2 recordState;
    public final z1_2 snackbarHostState;
    public final r2.a_2 onStart;
    public final r2.a_2 onStop;
    public final Navigator navigator;
    public final NavTransition transition;
    /**
     * Not read here; it is forwarded unchanged as DestinationContent's mode.
     */
    public final int layoutMode;
    public final r2.a_2 onCallStateChange;
    public final r2.a_2 onCheckForUpdates;
    public final r2.a_2 onDone;
    public final r2.c_2 onInstall;
    public final Y_2 updateState;
    public final Y_2 footerState;

    public BoxWithConstraintsContent(Y_2 destinationState, Y_2 recordState, z1_2 snackbarHostState, r2.a_2 onStart, r2.a_2 onStop, Navigator navigator, NavTransition transition, int layoutMode, r2.a_2 onCallStateChange, r2.a_2 onCheckForUpdates, r2.a_2 onDone, r2.c_2 onInstall, Y_2 updateState, Y_2 footerState) {
        this.destinationState = destinationState;
        this.recordState = recordState;
        this.snackbarHostState = snackbarHostState;
        this.onStart = onStart;
        this.onStop = onStop;
        this.navigator = navigator;
        this.transition = transition;
        this.layoutMode = layoutMode;
        this.onCallStateChange = onCallStateChange;
        this.onCheckForUpdates = onCheckForUpdates;
        this.onDone = onDone;
        this.onInstall = onInstall;
        this.updateState = updateState;
        this.footerState = footerState;
    }

    @Override
    public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
        r.q_2 scope = (r.q_2) scopeArg;
        G.p_2 composer = (G.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        s2.i.e(scope, "$this$BoxWithConstraints");
        // When bits 2 and 4 of changed are both clear, bit 4 or bit 2 is first filled in from
        // composer.g(scope). Only a masked result of 18 lets composer.x() pick the N() branch:
        // changed 16 with g false gives 18, while changed 0 gives 2 or 4 and always runs the body.
        if ((((changed & 6) == 0 ? changed | (composer.g(scope) ? 4 : 2) : changed) & 19) == 18 && composer.x()) {
            composer.N();
        } else {
            long constraints = scope.b;
            float maxWidth;
            // If K0.a_2.d returns false for the constraints, maxWidth becomes positive infinity,
            // and the compare below then counts the layout as wide.
            if (K0.a_2.d(constraints)) {
                maxWidth = scope.a.d0(K0.a_2.h(constraints));
            } else {
                maxWidth = Float.POSITIVE_INFINITY;
            }
            // The side rail is shown once at least 760 dp of width are available.
            boolean wide = Float.compare(maxWidth, 760) >= 0;
            Y_2 recordState = this.recordState;
            FillElement fillModifier = androidx.compose.foundation.layout.c_2.c;
            r.Y_2 measurePolicy = X_2.a(r.i.a, S.b_2.m, composer, 0);
            int compositeKey = composer.P;
            m0_2 localMap = composer.m();
            S.m_2 modifier = S.o_2.c(composer, fillModifier);
            p0.j_2.c.getClass();
            p0.h_2 nodeFactory = p0.i.b;
            composer.V();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            G.b_2.r(composer, measurePolicy, p0.i.f);
            G.b_2.r(composer, localMap, p0.i.e);
            p0.g_2 setCompositeKey = p0.i.g;
            if (composer.O_3 || !s2.i.a(composer.H(), Integer.valueOf(compositeKey))) {
                b0_2.w(compositeKey, composer, compositeKey, setCompositeKey);
            }
            G.b_2.r(composer, modifier, p0.i.d);
            composer.S(-650868316);
            Y_2 destinationState = this.destinationState;
            // The rail is emitted ahead of the weighted content, so when wide is true it comes
            // first among the node's children.
            if (wide) {
                S.m_2 railModifier = S.o_2.a(androidx.compose.foundation.layout.c_2.b, new j0_2(3, 1));
                S0_2.a(railModifier, 0L, 0L, null, O.j_2.d(-582936696, new SideRailContent(0, destinationState), composer), composer, 196608);
            }
            composer.p(false);
            if (!(1.0f > 0.0d)) {
                s.a_2.a("invalid weight; must be greater than zero");
            }
            // wide also goes to BottomBarContent, so the 760 dp decision reaches it too.
            j1_2.a(new LayoutWeightElement(1.0f, true), O.j_2.d(-1551067097, new TopBarContent(1, destinationState, recordState), composer), O.j_2.d(-130276794, new BottomBarContent(wide, destinationState), composer), O.j_2.d(1290513509, new SnackbarContent(0, this.snackbarHostState), composer), null, 0, 0L, 0L, null, O.j_2.d(184556220, new DestinationContent(destinationState, this.onStart, this.onStop, this.navigator, this.transition, this.layoutMode, this.onCallStateChange, this.onCheckForUpdates, this.onDone, this.onInstall, recordState, this.updateState, this.footerState), composer), composer, 805309872);
            composer.p(true);
        }
        return d2.s_2.a;
    }
}
