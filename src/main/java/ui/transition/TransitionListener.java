// The running insets animation as its callbacks see it (WindowInsetsAnimationCompat).
package ui.transition;

/**
 * Empty type; onEnd receives an instance but reads nothing from it.
 */
public class TransitionListener {
}
