// One insets animation: its interpolator and duration (WindowInsetsAnimationCompat.Impl).
package ui.transition;

import android.view.animation.Interpolator;

/**
 * Immutable holder; nothing here checks the interpolator for null or the duration's sign.
 */
public class Transition {
    public final Interpolator interpolator;
    public final long durationMillis;

    public Transition(Interpolator interpolator, long durationMillis) {
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }
}
