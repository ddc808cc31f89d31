// Stand-in for androidx.compose.ui.Modifier (minified): a modifier that can put its click / description on a node.
package S;

public interface m_2 {
    /** Applies what this modifier chain carries (click, semantics) to the recorded node; plain modifiers carry nothing. */
    default void applyTo(G.p_2.Node node) {}
}
