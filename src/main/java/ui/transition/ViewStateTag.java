// What a view keeps under tag 0x7f08005b: the insets-animation callback for its subtree.
package ui.transition;

import state.ViewTransitionState;

/**
 * Immutable wrapper around one callback, set in the constructor without a null check.
 */
public final class ViewStateTag {
    public final ViewTransitionState state;

    public ViewStateTag(ViewTransitionState state) {
        this.state = state;
    }
}
