// Stand-in for material3 NavigationRail (minified): records a Rail node holding its content.
package D;

public final class S0_2 {
    public static void a(S.m_2 modifier, long containerColor, long contentColor, Object header, O.d_2 content,
            G.p_2 composer, int changed) {
        // The modifier, colours and header are dropped here, while material3's NavigationRail
        // applies the modifier and shows the header above the content.
        composer.open("Rail", null);
        content.f(new r.t_2(), composer, 0);
        composer.close();
    }
}
