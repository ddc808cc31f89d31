// Stand-in for compose ClickableKt (minified): Modifier.clickable; the handler lands on the recorded node.
package androidx.compose.foundation;

public final class a_2 {
    public static S.m_2 d(S.m_2 modifier, r2.a_2 onClick) {
        return new S.m_2() {
            @Override
            public void applyTo(G.p_2.Node node) {
                modifier.applyTo(node);
                node.onClick = onClick;
            }
        };
    }
}
