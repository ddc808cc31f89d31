// Callback of an insets animation on one view (WindowInsetsAnimationCompat.Callback); dispatchMode 0 stops the
// events below the view, 1 passes them on to its subtree.
package state;

import common.TransitionCallback;
import ui.transition.TransitionListener;
import ui.transition.TransitionValues;

/**
 * Subclasses must supply onProgress; the other callbacks do nothing unless overridden.
 */
public abstract class ViewTransitionState {
    /**
     * Fixed at construction and never changed afterwards.
     */
    public final int dispatchMode;
    /**
     * Public and mutable; no method of this class reads or writes it.
     */
    public TransitionValues values;

    public ViewTransitionState(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    /** onPrepare: before the animation starts. */
    public void onPrepare() {
    }

    /** onStart: the animation starts within these bounds. */
    public void onStart(TransitionCallback bounds) {
    }

    /** onProgress: one frame; returns the values for the subtree. */
    public abstract TransitionValues onProgress(TransitionValues values);

    /** onEnd: the animation has finished. */
    public void onEnd(TransitionListener animation) {
    }
}
