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

    public static final long swatch01 = ColorKt.Color(0xFF005DB8L);
    public static final long swatch02 = ColorKt.Color(0xFFFFFFFFL);
    public static final long swatch03 = ColorKt.Color(0xFFD6E3FFL);
    public static final long swatch04 = ColorKt.Color(0xFF001B3EL);
    public static final long swatch05 = ColorKt.Color(0xFF005DB8L);
    public static final long swatch06 = ColorKt.Color(0xFFFFFFFFL);
    public static final long swatch07 = ColorKt.Color(0xFFD6E3FFL);
    public static final long swatch08 = ColorKt.Color(0xFF001B3EL);
    public static final long swatch09 = ColorKt.Color(0xFF005DB8L);
    public static final long swatch10 = ColorKt.Color(0xFFFFFFFFL);
    public static final long swatch11 = ColorKt.Color(0xFFD6E3FFL);
    public static final long swatch12 = ColorKt.Color(0xFF001B3EL);
    public static final long swatch13 = ColorKt.Color(0xFFBA1A1AL);
    public static final long swatch14 = ColorKt.Color(0xFFFFDAD6L);
    public static final long swatch15 = ColorKt.Color(0xFFFFFFFFL);
    /**
     * This value also appears as swatch28 and is passed into a slot of the light scheme as well as
     * the dark one.
     */
    public static final long swatch16 = ColorKt.Color(0xFF410002L);
    public static final long swatch17 = ColorKt.Color(0xFFFDFBFFL);
    public static final long swatch18 = ColorKt.Color(0xFF1A1B1EL);
    public static final long swatch19 = ColorKt.Color(0xFFFDFBFFL);
    public static final long swatch20 = ColorKt.Color(0xFF1A1B1EL);
    public static final long swatch21 = ColorKt.Color(0xFFE0E2ECL);
    public static final long swatch22 = ColorKt.Color(0xFF44474EL);
    public static final long swatch23 = ColorKt.Color(0xFF74777FL);
    public static final long swatch24 = ColorKt.Color(0xFFF1F0F4L);
    public static final long swatch25 = ColorKt.Color(0xFF2F3033L);
    public static final long swatch26 = ColorKt.Color(0xFFAAC7FFL);

    static {
        // The result of this call is discarded and no field is assigned; the static blocks run in
        // source order between the field initialisers.
        ColorKt.Color(0xFF000000L);
    }

    /**
     * The light scheme passes this field in place of swatch26 at one position, so changing it
     * affects only that slot.
     */
    public static final long swatch27 = ColorKt.Color(0xFF005DB8L);

    static {
        ColorKt.Color(0xFF005DB8L);
    }

    public static final long swatch28 = ColorKt.Color(0xFFAAC7FFL);
    public static final long swatch29 = ColorKt.Color(0xFF003064L);
    public static final long swatch30 = ColorKt.Color(0xFF00468CL);
    public static final long swatch31 = ColorKt.Color(0xFFD6E3FFL);
    public static final long swatch32 = ColorKt.Color(0xFFAAC7FFL);
    public static final long swatch33 = ColorKt.Color(0xFF003064L);
    public static final long swatch34 = ColorKt.Color(0xFF00468CL);
    public static final long swatch35 = ColorKt.Color(0xFFD6E3FFL);
    public static final long swatch36 = ColorKt.Color(0xFFAAC7FFL);
    public static final long swatch37 = ColorKt.Color(0xFF003064L);
    public static final long swatch38 = ColorKt.Color(0xFF00468CL);
    public static final long swatch39 = ColorKt.Color(0xFFD6E3FFL);

    /**
     * From here on, the values are the error and neutral colours read by the dark scheme.
     */
    public static final long swatch40 = ColorKt.Color(0xFFFFB4ABL);
    public static final long swatch41 = ColorKt.Color(0xFF93000AL);
    public static final long swatch42 = ColorKt.Color(0xFF690005L);
    public static final long swatch43 = ColorKt.Color(0xFFFFDAD6L);
    public static final long swatch44 = ColorKt.Color(0xFF1A1B1EL);
    public static final long swatch45 = ColorKt.Color(0xFFE3E2E6L);
    public static final long swatch46 = ColorKt.Color(0xFF1A1B1EL);
    public static final long swatch47 = ColorKt.Color(0xFFE3E2E6L);

    public static final long swatch48 = ColorKt.Color(0xFF44474EL);
    public static final long swatch49 = ColorKt.Color(0xFFC4C6D0L);
    public static final long swatch50 = ColorKt.Color(0xFF8E9099L);
    public static final long swatch51 = ColorKt.Color(0xFF1A1B1EL);
    public static final long swatch52 = ColorKt.Color(0xFFE3E2E6L);
    public static final long swatch53 = ColorKt.Color(0xFF005DB8L);

    static {
        ColorKt.Color(0xFF000000L);
    }

    /**
     * The dark scheme passes this field in the same slot where the light scheme uses swatch27.
     */
    public static final long swatch54 = ColorKt.Color(0xFFAAC7FFL);

    static {
        ColorKt.Color(0xFFAAC7FFL);
        ColorKt.Color(0xFF1564BFL);
    }
}
