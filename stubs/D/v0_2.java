// Stand-in for material3 MaterialTheme (minified): provides the colour scheme and typography to its content.
package D;

public final class v0_2 {
    public static void a(W_2 colorScheme, Object shapes, Y1_2 typography, O.d_2 content, G.p_2 composer, int changed) {
        // shapes is ignored and never provided, unlike material3.
        composer.provide(Y_2.a, colorScheme);
        composer.provide(Z1_2.a, typography);
        content.g(composer, 0);
        composer.unprovide(2);
    }
}
