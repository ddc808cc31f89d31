// Stand-in for material3 ColorSchemeKt (minified): LocalColorScheme and the dark/light scheme factories.
package D;

public final class Y_2 {
    public static final G.W0_2 a = new G.W0_2(new W_2());

    public static W_2 c(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long inversePrimary,
            long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary,
            long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background, long onBackground,
            long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long surfaceTint,
            long inverseSurface, long inverseOnSurface, long error, long outline, long outlineVariant, long scrim,
            long surfaceBright, long surfaceContainer, long surfaceContainerHigh, long surfaceContainerHighest,
            long surfaceContainerLow, long surfaceContainerLowest, long surfaceDim, int defaults, int defaults1) {
        // Only primary, surfaceVariant, onSurfaceVariant and error are kept, and every other
        // argument is dropped, so onErrorContainer stays 0; the material3 scheme factories keep
        // every role passed.
        return scheme(primary, surfaceVariant, onSurfaceVariant, error);
    }

    public static W_2 f(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long inversePrimary,
            long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary,
            long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background, long onBackground,
            long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long surfaceTint,
            long inverseSurface, long inverseOnSurface, long error, long outline, long outlineVariant, long scrim,
            long surfaceBright, long surfaceContainer, long surfaceContainerHigh, long surfaceContainerHighest,
            long surfaceContainerLow, long surfaceContainerLowest, long surfaceDim, int defaults, int defaults1) {
        return scheme(primary, surfaceVariant, onSurfaceVariant, error);
    }

    private static W_2 scheme(long primary, long surfaceVariant, long onSurfaceVariant, long error) {
        W_2 scheme = new W_2();
        scheme.a = primary;
        scheme.r = surfaceVariant;
        scheme.s = onSurfaceVariant;
        scheme.w = error;
        return scheme;
    }
}
