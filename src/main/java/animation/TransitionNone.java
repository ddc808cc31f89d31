// The fast-out-linear-in curve that hides the IME; getInterpolation hands on to the curve it is given.
package animation;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public final class TransitionNone implements Interpolator {
    /**
     * Control points (0.4, 0) and (1, 1) of a cubic path from (0, 0) to (1, 1).
     */
    public static final Interpolator DEFAULT = new PathInterpolator(0.4f, 0f, 1f, 1f);

    private final Interpolator curve;

    public TransitionNone(Interpolator curve) {
        this.curve = curve;
    }

    @Override
    public float getInterpolation(float input) {
        // Returns exactly what the wrapped curve gives for every input, so wrapping DEFAULT
        // behaves as DEFAULT; a null curve fails here.
        return curve.getInterpolation(input);
    }
}
