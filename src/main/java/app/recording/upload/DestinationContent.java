/*
 * Shows the body for the current destination. Each run of f reads destinationState's value as a
 * Destination and passes it, under the label "destination", to androidx.compose.animation.a_2.a.
 * The content for that call is a DestinationBody built from the padding argument plus every
 * callback and state this object holds, all forwarded unchanged as received from
 * BoxWithConstraintsContent.
 */
package app.recording.upload;

import G.Y_2;

import navigation.NavTransition;
import navigation.Navigator;

public final class DestinationContent implements r2.f_2 {
    public final Y_2 destinationState;
    public final r2.a_2 onStart;
    public final r2.a_2 onStop;
    public final Navigator navigator;
    public final NavTransition transition;
    public final int mode;
    public final r2.a_2 onCallStateChange;
    public final r2.a_2 onCheckForUpdates;
    public final r2.a_2 onDone;
    public final r2.c_2 onInstall;
    public final Y_2 recordState;
    public final Y_2 updateState;
    public final Y_2 footerState;

    public DestinationContent(Y_2 destinationState, r2.a_2 onStart, r2.a_2 onStop, Navigator navigator, NavTransition transition, int mode, r2.a_2 onCallStateChange, r2.a_2 onCheckForUpdates, r2.a_2 onDone, r2.c_2 onInstall, Y_2 recordState, Y_2 updateState, Y_2 footerState) {
        this.destinationState = destinationState;
        this.onStart = onStart;
        this.onStop = onStop;
        this.navigator = navigator;
        this.transition = transition;
        this.mode = mode;
        this.onCallStateChange = onCallStateChange;
        this.onCheckForUpdates = onCheckForUpdates;
        this.onDone = onDone;
        this.onInstall = onInstall;
        this.recordState = recordState;
        this.updateState = updateState;
        this.footerState = footerState;
    }

    @Override
    public final Object f(Object paddingArg, Object composerArg, Object changedArg) {
        r.T_2 padding = (r.T_2) paddingArg;
        G.p_2 composer = (G.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        s2.i.e(padding, "padding");
        // This is the same changed-bit test as in BoxWithConstraintsContent, applied to padding.
        // With bits 2 and 4 clear, composer.g(padding) adds 4 or 2, and only a masked 18 allows
        // the N() branch.
        if ((((changed & 6) == 0 ? changed | (composer.g(padding) ? 4 : 2) : changed) & 19) == 18 && composer.x()) {
            composer.N();
        } else {
            // The cast throws ClassCastException if destinationState holds anything other than a
            // Destination.
            androidx.compose.animation.a_2.a((Destination) this.destinationState.getValue(), null, null, null, "destination", null, O.j_2.d(1467057125, new DestinationBody(padding, this.onStart, this.onStop, this.navigator, this.transition, this.mode, this.onCallStateChange, this.onCheckForUpdates, this.onDone, this.onInstall, this.recordState, this.updateState, this.footerState), composer), composer, 1597440);
        }
        return d2.s_2.a;
    }
}
