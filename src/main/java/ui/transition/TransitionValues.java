// The insets handed down the view tree while an insets animation runs (WindowInsetsCompat).
package ui.transition;

/**
 * Empty type passed into and returned from onProgress each frame.
 */
public class TransitionValues {
}
