package app.recording.upload;

import G.Y_2;

import navigation.NavTransition;
import navigation.Navigator;

/**
 * Composable content that takes the padding argument. It reads destinationState once, and passes
 * padding plus every other field, in declaration order, to DestinationBody.
 */
public final class DestinationContent implements r2.f_2 {
    public final Y_2 destinationState;
    public final r2.a_2 onBack;
    public final r2.a_2 onRecord;
    public final Navigator navigator;
    public final NavTransition transition;
    public final int mode;
    public final r2.a_2 onHelp;
    public final r2.a_2 onCancel;
    public final r2.a_2 onDone;
    public final r2.c_2 onDelete;
    public final Y_2 actionState;
    public final Y_2 contentState;
    public final Y_2 footerState;

    public DestinationContent(Y_2 destinationState, r2.a_2 onBack, r2.a_2 onRecord, Navigator navigator, NavTransition transition, int mode, r2.a_2 onHelp, r2.a_2 onCancel, r2.a_2 onDone, r2.c_2 onDelete, Y_2 actionState, Y_2 contentState, Y_2 footerState) {
        this.destinationState = destinationState;
        this.onBack = onBack;
        this.onRecord = onRecord;
        this.navigator = navigator;
        this.transition = transition;
        this.mode = mode;
        this.onHelp = onHelp;
        this.onCancel = onCancel;
        this.onDone = onDone;
        this.onDelete = onDelete;
        this.actionState = actionState;
        this.contentState = contentState;
        this.footerState = footerState;
    }

    @Override
    public final Object f(Object paddingArg, Object composerArg, Object changedArg) {
        r.T_2 padding = (r.T_2) paddingArg;
        G.p_2 composer = (G.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        s2.i.e(padding, "padding");
        // If bits 1 to 2 (mask 6) are unset, 4 or 2 is filled in from composer.g(padding). Mask 19
        // then keeps bits 1, 2 and 16. Only 18 (16 + 2), with composer.x() true, takes the
        // composer.N() branch.
        if ((((changed & 6) == 0 ? changed | (composer.g(padding) ? 4 : 2) : changed) & 19) == 18 && composer.x()) {
            composer.N();
        } else {
            // The current value is cast to Destination and passed first, under the label
            // "destination". Any other type in destinationState fails the cast here.
            androidx.compose.animation.a_2.a((Destination) this.destinationState.getValue(), null, null, null, "destination", null, O.j_2.d(1467057125, new DestinationBody(padding, this.onBack, this.onRecord, this.navigator, this.transition, this.mode, this.onHelp, this.onCancel, this.onDone, this.onDelete, this.actionState, this.contentState, this.footerState), composer), composer, 1597440);
        }
        return d2.s_2.a;
    }
}
