/*
 * Defines the two colour sets that AppTheme feeds into its light and dark schemes, with every
 * light field paired to a dark field of the same suffix, 27 pairs in all. All fields are static
 * finals filled in declaration order when the class initialises, so their values stay fixed for
 * the life of the process. Many roles share one value, so each role must be recoloured through its
 * own field.
 */
package ui.theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Holds the theme's colours as ARGB hex values, each turned into a long by ColorKt.Color when the class
 * loads; AppTheme reads these fields by name.
 */
public final class ColorPalette {
    // =====================
    // Core palette (colori base riutilizzabili)
    // =====================

    public static final long lightPrimary = ColorKt.Color(0xFF005DB8L);
    public static final long lightOnPrimary = ColorKt.Color(0xFFFFFFFFL);
    public static final long lightPrimaryContainer = ColorKt.Color(0xFFD6E3FFL);
    public static final long lightOnPrimaryContainer = ColorKt.Color(0xFF001B3EL);
    /**
     * The secondary group repeats the primary group's four values, so editing lightPrimary alone
     * leaves the secondary roles at the old colour.
     */
    public static final long lightSecondary = ColorKt.Color(0xFF005DB8L);
    public static final long lightOnSecondary = ColorKt.Color(0xFFFFFFFFL);
    public static final long lightSecondaryContainer = ColorKt.Color(0xFFD6E3FFL);
    public static final long lightOnSecondaryContainer = ColorKt.Color(0xFF001B3EL);
    /**
     * Tertiary again repeats the primary values, and the dark tertiary group does the same with
     * the dark primary values.
     */
    public static final long lightTertiary = ColorKt.Color(0xFF005DB8L);
    public static final long lightOnTertiary = ColorKt.Color(0xFFFFFFFFL);
    public static final long lightTertiaryContainer = ColorKt.Color(0xFFD6E3FFL);
    public static final long lightOnTertiaryContainer = ColorKt.Color(0xFF001B3EL);
    /**
     * The error fields are declared as error, container, on-error, on-container, which differs
     * from the order AppTheme passes them in; AppTheme names each field, so this order has no
     * effect.
     */
    public static final long lightError = ColorKt.Color(0xFFBA1A1AL);
    public static final long lightErrorContainer = ColorKt.Color(0xFFFFDAD6L);
    public static final long lightOnError = ColorKt.Color(0xFFFFFFFFL);
    public static final long lightOnErrorContainer = ColorKt.Color(0xFF410002L);
    /**
     * Background and surface share one value, as do their on-colours, in both the light and the
     * dark set.
     */
    public static final long lightBackground = ColorKt.Color(0xFFFDFBFFL);
    public static final long lightOnBackground = ColorKt.Color(0xFF1A1B1EL);
    public static final long lightSurface = ColorKt.Color(0xFFFDFBFFL);
    public static final long lightOnSurface = ColorKt.Color(0xFF1A1B1EL);
    public static final long lightSurfaceVariant = ColorKt.Color(0xFFE0E2ECL);
    public static final long lightOnSurfaceVariant = ColorKt.Color(0xFF44474EL);
    public static final long lightOutline = ColorKt.Color(0xFF74777FL);
    public static final long lightInverseOnSurface = ColorKt.Color(0xFFF1F0F4L);
    public static final long lightInverseSurface = ColorKt.Color(0xFF2F3033L);
    /**
     * lightInversePrimary holds the same value as darkPrimary, and darkInversePrimary the same as
     * lightPrimary, so each scheme's inverse primary is the other scheme's primary; keep the pairs
     * in step when changing either.
     */
    public static final long lightInversePrimary = ColorKt.Color(0xFFAAC7FFL);

    static {
        ColorKt.Color(0xFF000000L);
    }

    /**
     * Only the light scheme's surfaceTint slot reads this field, so changing it affects only that
     * slot.
     */
    public static final long lightSurfaceTint = ColorKt.Color(0xFF005DB8L);

    static {
        ColorKt.Color(0xFF005DB8L);
    }

    public static final long darkPrimary = ColorKt.Color(0xFFAAC7FFL);
    public static final long darkOnPrimary = ColorKt.Color(0xFF003064L);
    public static final long darkPrimaryContainer = ColorKt.Color(0xFF00468CL);
    public static final long darkOnPrimaryContainer = ColorKt.Color(0xFFD6E3FFL);
    public static final long darkSecondary = ColorKt.Color(0xFFAAC7FFL);
    public static final long darkOnSecondary = ColorKt.Color(0xFF003064L);
    public static final long darkSecondaryContainer = ColorKt.Color(0xFF00468CL);
    public static final long darkOnSecondaryContainer = ColorKt.Color(0xFFD6E3FFL);
    public static final long darkTertiary = ColorKt.Color(0xFFAAC7FFL);
    public static final long darkOnTertiary = ColorKt.Color(0xFF003064L);
    public static final long darkTertiaryContainer = ColorKt.Color(0xFF00468CL);
    public static final long darkOnTertiaryContainer = ColorKt.Color(0xFFD6E3FFL);

    public static final long darkError = ColorKt.Color(0xFFFFB4ABL);
    public static final long darkErrorContainer = ColorKt.Color(0xFF93000AL);
    public static final long darkOnError = ColorKt.Color(0xFF690005L);
    public static final long darkOnErrorContainer = ColorKt.Color(0xFFFFDAD6L);
    public static final long darkBackground = ColorKt.Color(0xFF1A1B1EL);
    public static final long darkOnBackground = ColorKt.Color(0xFFE3E2E6L);
    public static final long darkSurface = ColorKt.Color(0xFF1A1B1EL);
    public static final long darkOnSurface = ColorKt.Color(0xFFE3E2E6L);

    public static final long darkSurfaceVariant = ColorKt.Color(0xFF44474EL);
    public static final long darkOnSurfaceVariant = ColorKt.Color(0xFFC4C6D0L);
    public static final long darkOutline = ColorKt.Color(0xFF8E9099L);
    /**
     * darkInverseOnSurface equals darkBackground and darkInverseSurface equals darkOnBackground,
     * so the dark inverse pair is the background pair swapped.
     */
    public static final long darkInverseOnSurface = ColorKt.Color(0xFF1A1B1EL);
    public static final long darkInverseSurface = ColorKt.Color(0xFFE3E2E6L);
    public static final long darkInversePrimary = ColorKt.Color(0xFF005DB8L);

    static {
        ColorKt.Color(0xFF000000L);
    }

    /**
     * The dark scheme passes this field in the same slot where the light scheme uses lightSurfaceTint.
     */
    public static final long darkSurfaceTint = ColorKt.Color(0xFFAAC7FFL);

    static {
        ColorKt.Color(0xFFAAC7FFL);
        ColorKt.Color(0xFF1564BFL);
    }
}
