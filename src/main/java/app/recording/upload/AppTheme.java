/*
 * Chooses a color scheme and renders the given content with it through v0_2.a. On API level 31 and
 * above, colors come from the device. At 34 and above each role is read from an
 * android.R.color.system_* resource through V_2.a. From 31 to 33 the roles are copied from fields
 * of the V1_2 that c1_2.j(context) returns. Below 31 the fixed darkColorScheme or lightColorScheme
 * field is used. Dark versus light always follows the night bits of the current Configuration.
 * After the body runs or is skipped, the object from composer.r(), when not null, receives a
 * ContentBlock carrying the same content and changed value.
 */
package app.recording.upload;

import D.V1_2;
import D.V_2;
import D.W_2;
import D.Y1_2;
import D.Y_2;
import D.c1_2;
import D.v0_2;

import G.s0_2;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import app.blocks.ContentBlock;

public abstract class AppTheme {
    /**
     * Fallback scheme used only below API level 31 when the device is in night mode. It is built
     * with Y_2.c, the same factory the dynamic dark branches call. Only some positional slots get
     * a Z.x_2.b value, and the rest are passed as 0L.
     */
    public static final W_2 darkColorScheme = Y_2.c(Z.x_2.b(4288596479L), 0L, 0L, 0L, 0L, Z.x_2.b(4290300124L), 0L, 0L, 0L,
            Z.x_2.b(4294947515L), 0L, 0L, 0L, Z.x_2.b(4279112732L), 0L, Z.x_2.b(4279573799L), 0L, Z.x_2.b(4280298296L),
            0L, 0L, 0L, 0L, Z.x_2.b(4294948011L), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -4366882, 15);
    /**
     * Light counterpart of darkColorScheme, built with Y_2.f like the dynamic light branches, and
     * used below API level 31 when night mode is off.
     */
    public static final W_2 lightColorScheme = Y_2.f(Z.x_2.b(4278214575L), 0L, 0L, 0L, 0L, Z.x_2.b(4283326839L), 0L, 0L, 0L,
            Z.x_2.b(4288495697L), 0L, 0L, 0L, Z.x_2.b(4294441468L), 0L, Z.x_2.b(4294967295L), 0L, Z.x_2.b(4293390071L),
            0L, 0L, 0L, 0L, Z.x_2.b(4290386458L), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -4366882, 15);

    /**
     * changed is a bit set. Its low two bits decide whether the body may be skipped, and the whole
     * value is stored unchanged in the ContentBlock at the end.
     */
    public static final void ApplyTheme(O.d_2 content, G.p_2 composer, int changed) {
        composer.T(1799244774);
        // Trace: changed = 6 gives 6 & 3 = 2, so the body is skipped only if composer.x() also
        // returns true. changed = 0 or 1 gives 0 or 1, so the body always runs.
        if ((changed & 3) == 2 && composer.x()) {
            composer.N();
        } else {
            // Configuration.UI_MODE_NIGHT_MASK is 48 and UI_MODE_NIGHT_YES is 32. For example,
            // uiMode 33 gives 33 & 48 = 32 and selects dark, while uiMode 17 gives 16 and selects
            // light.
            boolean darkTheme = (((Configuration) composer.k(q0.L_2.a)).uiMode & 48) == 32;
            // Every resource lookup and the c1_2.j call below need this Context, so it is read
            // before any branch.
            Context context = (Context) composer.k(q0.L_2.b);
            int sdk = Build.VERSION.SDK_INT;
            V_2 colorResources = V_2.a;
            W_2 materialColors;
            // The order of the tests sets the precedence: dark on API 31+ first, then light on API
            // 31+, and everything below 31 falls to the final else, whatever darkTheme is.
            if (sdk >= 31 && darkTheme) {
                // This branch reads the container, bright, dim and surface_container resources
                // only when sdk is 34 or higher; devices on 31 to 33 take the palette branch
                // instead.
                if (sdk >= 34) {
                    long primary = colorResources.a(context, android.R.color.system_primary_dark);
                    long onPrimary = colorResources.a(context, android.R.color.system_on_primary_dark);
                    long primaryContainer = colorResources.a(context, android.R.color.system_primary_container_dark);
                    long onPrimaryContainer = colorResources.a(context, android.R.color.system_on_primary_container_dark);
                    // In the dark scheme, inversePrimary takes the light primary and the inverse
                    // surface pair takes the light surface colors, so each inverse role is the
                    // opposite-mode value.
                    long inversePrimary = colorResources.a(context, android.R.color.system_primary_light);
                    long secondary = colorResources.a(context, android.R.color.system_secondary_dark);
                    long onSecondary = colorResources.a(context, android.R.color.system_on_secondary_dark);
                    long secondaryContainer = colorResources.a(context, android.R.color.system_secondary_container_dark);
                    long onSecondaryContainer = colorResources.a(context, android.R.color.system_on_secondary_container_dark);
                    long tertiary = colorResources.a(context, android.R.color.system_tertiary_dark);
                    long onTertiary = colorResources.a(context, android.R.color.system_on_tertiary_dark);
                    long tertiaryContainer = colorResources.a(context, android.R.color.system_tertiary_container_dark);
                    long onTertiaryContainer = colorResources.a(context, android.R.color.system_on_tertiary_container_dark);
                    long background = colorResources.a(context, android.R.color.system_background_dark);
                    long onBackground = colorResources.a(context, android.R.color.system_on_background_dark);
                    long surface = colorResources.a(context, android.R.color.system_surface_dark);
                    long onSurface = colorResources.a(context, android.R.color.system_on_surface_dark);
                    long surfaceVariant = colorResources.a(context, android.R.color.system_surface_variant_dark);
                    long onSurfaceVariant = colorResources.a(context, android.R.color.system_on_surface_variant_dark);
                    long inverseSurface = colorResources.a(context, android.R.color.system_surface_light);
                    long inverseOnSurface = colorResources.a(context, android.R.color.system_on_surface_light);
                    long outline = colorResources.a(context, android.R.color.system_outline_dark);
                    long outlineVariant = colorResources.a(context, android.R.color.system_outline_variant_dark);
                    long surfaceBright = colorResources.a(context, android.R.color.system_surface_bright_dark);
                    long surfaceDim = colorResources.a(context, android.R.color.system_surface_dim_dark);
                    long surfaceContainer = colorResources.a(context, android.R.color.system_surface_container_dark);
                    long surfaceContainerHigh = colorResources.a(context, android.R.color.system_surface_container_high_dark);
                    long surfaceContainerHighest = colorResources.a(context, android.R.color.system_surface_container_highest_dark);
                    long surfaceContainerLow = colorResources.a(context, android.R.color.system_surface_container_low_dark);
                    long surfaceContainerLowest = colorResources.a(context, android.R.color.system_surface_container_lowest_dark);
                    // Y_2.c takes its values by position, so the order here must match its
                    // parameters. system_primary_dark is read a second time for the 20th slot. The
                    // 23rd and 26th slots are 0L, and the two trailing ints are passed as they
                    // stand.
                    materialColors = Y_2.c(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary,
                            onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer,
                            onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant,
                            colorResources.a(context, android.R.color.system_primary_dark), inverseSurface, inverseOnSurface, 0L,
                            outline, outlineVariant, 0L, surfaceBright, surfaceContainer, surfaceContainerHigh,
                            surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim, 331350016, 0);
                } else {
                    // Dark colors for API 31 to 33, taken from V1_2 fields. The field chosen for
                    // each role differs from the light palette branch, so the two mappings cannot
                    // be swapped.
                    V1_2 palette = c1_2.j(context);
                    long surfaceContainerLowest = palette.t;
                    long primary = palette.x;
                    long onPrimary = palette.A;
                    long primaryContainer = palette.z;
                    long onPrimaryContainer = palette.w;
                    long inversePrimary = palette.y;
                    long secondary = palette.E;
                    long onSecondary = palette.H;
                    long secondaryContainer = palette.G;
                    long onSecondaryContainer = palette.D;
                    long tertiary = palette.L;
                    long onTertiary = palette.O;
                    long tertiaryContainer = palette.N;
                    long onTertiaryContainer = palette.K;
                    long background = palette.s;
                    long onBackground = palette.g;
                    long surfaceVariant = palette.l;
                    // With no separate surface values here, background and onBackground fill both
                    // the background and surface slots. onBackground also fills the 21st slot,
                    // primary is repeated at the 20th, and background goes into the last color
                    // slot where the 34+ branch passes surfaceDim. palette.u fills the 26th slot
                    // that the 34+ call leaves at 0L.
                    materialColors = Y_2.c(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary,
                            onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer,
                            onTertiaryContainer, background, onBackground, background, onBackground, surfaceVariant, palette.i,
                            primary, onBackground, palette.o, 0L, palette.j, surfaceVariant, palette.u, palette.m, palette.q,
                            palette.p, palette.n, palette.r, surfaceContainerLowest, background, 62914560, 0);
                }
            } else if (sdk >= 31) {
                // Mirror of the dark API 34+ block, using the _light resources and building
                // through Y_2.f.
                if (sdk >= 34) {
                    long primary = colorResources.a(context, android.R.color.system_primary_light);
                    long onPrimary = colorResources.a(context, android.R.color.system_on_primary_light);
                    long primaryContainer = colorResources.a(context, android.R.color.system_primary_container_light);
                    long onPrimaryContainer = colorResources.a(context, android.R.color.system_on_primary_container_light);
                    // For the light scheme the inverse roles read the dark resources:
                    // inversePrimary here, and inverseSurface and inverseOnSurface below.
                    long inversePrimary = colorResources.a(context, android.R.color.system_primary_dark);
                    long secondary = colorResources.a(context, android.R.color.system_secondary_light);
                    long onSecondary = colorResources.a(context, android.R.color.system_on_secondary_light);
                    long secondaryContainer = colorResources.a(context, android.R.color.system_secondary_container_light);
                    long onSecondaryContainer = colorResources.a(context, android.R.color.system_on_secondary_container_light);
                    long tertiary = colorResources.a(context, android.R.color.system_tertiary_light);
                    long onTertiary = colorResources.a(context, android.R.color.system_on_tertiary_light);
                    long tertiaryContainer = colorResources.a(context, android.R.color.system_tertiary_container_light);
                    long onTertiaryContainer = colorResources.a(context, android.R.color.system_on_tertiary_container_light);
                    long background = colorResources.a(context, android.R.color.system_background_light);
                    long onBackground = colorResources.a(context, android.R.color.system_on_background_light);
                    long surface = colorResources.a(context, android.R.color.system_surface_light);
                    long onSurface = colorResources.a(context, android.R.color.system_on_surface_light);
                    long surfaceVariant = colorResources.a(context, android.R.color.system_surface_variant_light);
                    long onSurfaceVariant = colorResources.a(context, android.R.color.system_on_surface_variant_light);
                    long inverseSurface = colorResources.a(context, android.R.color.system_surface_dark);
                    long inverseOnSurface = colorResources.a(context, android.R.color.system_on_surface_dark);
                    long outline = colorResources.a(context, android.R.color.system_outline_light);
                    long outlineVariant = colorResources.a(context, android.R.color.system_outline_variant_light);
                    long surfaceBright = colorResources.a(context, android.R.color.system_surface_bright_light);
                    long surfaceDim = colorResources.a(context, android.R.color.system_surface_dim_light);
                    long surfaceContainer = colorResources.a(context, android.R.color.system_surface_container_light);
                    long surfaceContainerHigh = colorResources.a(context, android.R.color.system_surface_container_high_light);
                    long surfaceContainerHighest = colorResources.a(context, android.R.color.system_surface_container_highest_light);
                    long surfaceContainerLow = colorResources.a(context, android.R.color.system_surface_container_low_light);
                    long surfaceContainerLowest = colorResources.a(context, android.R.color.system_surface_container_lowest_light);
                    // Same positional layout as the dark API 34+ call, with system_primary_light
                    // read again for the 20th slot.
                    materialColors = Y_2.f(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary,
                            onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer,
                            onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant,
                            colorResources.a(context, android.R.color.system_primary_light), inverseSurface, inverseOnSurface, 0L,
                            outline, outlineVariant, 0L, surfaceBright, surfaceContainer, surfaceContainerHigh,
                            surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim, 331350016, 0);
                } else {
                    // Light colors for API 31 to 33, from the same c1_2.j palette as the dark
                    // branch but from different fields.
                    V1_2 palette = c1_2.j(context);
                    long surfaceDim = palette.h;
                    long primary = palette.y;
                    long onPrimary = palette.v;
                    long primaryContainer = palette.w;
                    long onPrimaryContainer = palette.B;
                    long inversePrimary = palette.x;
                    long secondary = palette.F;
                    long onSecondary = palette.C;
                    long secondaryContainer = palette.D;
                    long onSecondaryContainer = palette.I;
                    long tertiary = palette.M;
                    long onTertiary = palette.J;
                    long tertiaryContainer = palette.K;
                    long onTertiaryContainer = palette.P;
                    long background = palette.b;
                    long onBackground = palette.r;
                    long surfaceVariant = palette.g;
                    // Here background fills the surface slots and also the 27th slot,
                    // surfaceVariant is repeated in the 30th slot, and palette.u fills the 26th
                    // slot, which is 0L in the API 34+ call.
                    materialColors = Y_2.f(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary,
                            onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer,
                            onTertiaryContainer, background, onBackground, background, onBackground, surfaceVariant, palette.l,
                            primary, palette.o, palette.d, 0L, palette.k, palette.i, palette.u, background, palette.e, palette.f,
                            surfaceVariant, palette.c, palette.a, surfaceDim, 62914560, 0);
                }
            } else {
                // Below API level 31 no dynamic colors are read; only the night bits from the
                // Configuration pick between the two static schemes.
                materialColors = darkTheme ? AppTheme.darkColorScheme : AppTheme.lightColorScheme;
            }
            // Exactly one branch above assigns materialColors. It is passed with null, a new Y1_2
            // and content; the value 3456 is passed as it stands.
            v0_2.a(materialColors, null, new Y1_2(), content, composer, 3456);
        }
        // This runs on both the skipped path and the rendering path.
        s0_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            // Stores a ContentBlock that holds the same content and changed value, with the
            // constant 5.
            endRestartGroup.d = new ContentBlock(content, changed, 5);
        }
    }
}
