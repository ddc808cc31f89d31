// Stand-in for material3 Surface (minified): records a Surface node with its modifier's click and description.
package D;

public final class K1_2 {
    public static void a(S.m_2 modifier, x.d_2 shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, O.d_2 content, G.p_2 composer, int changed, int defaults) {
        // Shape, colours and elevations are ignored here, while material3's Surface draws with
        // them.
        modifier.applyTo(composer.open("Surface", null));
        content.g(composer, 0);
        composer.close();
    }
}
