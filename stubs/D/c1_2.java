// Stand-in for R8-merged material3 functions (minified): Button, OutlinedButton, Card, cardColors and the dynamic
// palette; records nodes in the stand-in composer.
package D;

public final class c1_2 {
    public static V1_2 j(android.content.Context context) {
        return new V1_2();
    }

    public static void b(r2.a_2 onClick, S.m_2 modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, O.d_2 content, G.p_2 composer, int changed, int defaults) {
        g(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    public static void g(r2.a_2 onClick, S.m_2 modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, O.d_2 content, G.p_2 composer, int changed, int defaults) {
        // enabled is ignored, so the handler is kept even when false, while material3 disables a
        // button's click.
        composer.open("Button", null).onClick = onClick;
        content.f(new r.Z_2(), composer, 0);
        composer.close();
    }

    public static F_2 i(long containerColor, G.p_2 composer) {
        return new F_2();
    }

    public static void c(S.m_2 modifier, x.d_2 shape, F_2 colors, Object elevation, O.d_2 content, G.p_2 composer,
            int changed, int defaults) {
        composer.open("Card", null);
        content.f(new r.t_2(), composer, 0);
        composer.close();
    }
}
