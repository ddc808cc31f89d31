// Stand-in for material3 TypographyKt (minified): LocalTypography for the stand-in composer.
package D;

public final class Z1_2 {
    public static final G.W0_2 a = new G.W0_2(new Y1_2());
}
