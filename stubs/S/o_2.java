// Stand-in for androidx.compose.ui.ComposedModifierKt (minified): returns the modifier as it is.
package S;

public final class o_2 {
    /**
     * Unlike the real materialize and composed, this returns the chain unchanged, and a drops the
     * factory.
     */
    public static m_2 c(G.p_2 composer, m_2 modifier) { return modifier; }

    public static m_2 a(m_2 modifier, Object factory) { return modifier; }
}
