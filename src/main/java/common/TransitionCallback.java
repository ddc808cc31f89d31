// The lower and upper insets bounds an insets animation starts with (WindowInsetsAnimationCompat.BoundsCompat).
package common;

/**
 * Has no members here; instances only pass into ViewTransitionState.onStart.
 */
public class TransitionCallback {
}
