// Stand-in for ui SemanticsModifierKt (minified): Modifier.semantics; the properties land on the recorded node.
package w0;

public final class n_2 {
    public static S.m_2 a(S.m_2 modifier, r2.c_2 properties) {
        return new S.m_2() {
            @Override
            public void applyTo(G.p_2.Node node) {
                modifier.applyTo(node);
                k_2 receiver = new k_2();
                properties.j(receiver);
                // Only the description survives; Compose keeps every property.
                node.description = receiver.a;
            }
        };
    }
}
