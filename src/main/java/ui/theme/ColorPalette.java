package ui.theme;

import h9.c0_2;

/**
 * Holds the theme's colours as ARGB hex values, each turned into a long by c0_2.h when the class
 * loads; AppTheme reads these fields by name.
 */
public final class ColorPalette {
    // =====================
    // Core palette (colori base riutilizzabili)
    // =====================

    public static final long swatch01 = c0_2.h(0xFF005DB8L);
    public static final long swatch02 = c0_2.h(0xFFFFFFFFL);
    public static final long swatch03 = c0_2.h(0xFFD6E3FFL);
    public static final long swatch04 = c0_2.h(0xFF001B3EL);
    public static final long swatch05 = c0_2.h(0xFF005DB8L);
    public static final long swatch06 = c0_2.h(0xFFFFFFFFL);
    public static final long swatch07 = c0_2.h(0xFFD6E3FFL);
    public static final long swatch08 = c0_2.h(0xFF001B3EL);
    public static final long swatch09 = c0_2.h(0xFF005DB8L);
    public static final long swatch10 = c0_2.h(0xFFFFFFFFL);
    public static final long swatch11 = c0_2.h(0xFFD6E3FFL);
    public static final long swatch12 = c0_2.h(0xFF001B3EL);
    public static final long swatch13 = c0_2.h(0xFFBA1A1AL);
    public static final long swatch14 = c0_2.h(0xFFFFDAD6L);
    public static final long swatch15 = c0_2.h(0xFFFFFFFFL);
    /**
     * This value also appears as swatch28 and is passed into a slot of the light scheme as well as
     * the dark one.
     */
    public static final long swatch16 = c0_2.h(0xFF410002L);
    public static final long swatch17 = c0_2.h(0xFFFDFBFFL);
    public static final long swatch18 = c0_2.h(0xFF1A1B1EL);
    public static final long swatch19 = c0_2.h(0xFFFDFBFFL);
    public static final long swatch20 = c0_2.h(0xFF1A1B1EL);
    public static final long swatch21 = c0_2.h(0xFFE0E2ECL);
    public static final long swatch22 = c0_2.h(0xFF44474EL);
    public static final long swatch23 = c0_2.h(0xFF74777FL);
    public static final long swatch24 = c0_2.h(0xFFF1F0F4L);
    public static final long swatch25 = c0_2.h(0xFF2F3033L);
    public static final long swatch26 = c0_2.h(0xFFAAC7FFL);

    static {
        // The result of this call is discarded and no field is assigned; the static blocks run in
        // source order between the field initialisers.
        c0_2.h(0xFF000000L);
    }

    /**
     * The light scheme passes this field in place of swatch26 at one position, so changing it
     * affects only that slot.
     */
    public static final long swatch27 = c0_2.h(0xFF005DB8L);

    static {
        c0_2.h(0xFF005DB8L);
    }

    public static final long swatch28 = c0_2.h(0xFFAAC7FFL);
    public static final long swatch29 = c0_2.h(0xFF003064L);
    public static final long swatch30 = c0_2.h(0xFF00468CL);
    public static final long swatch31 = c0_2.h(0xFFD6E3FFL);
    public static final long swatch32 = c0_2.h(0xFFAAC7FFL);
    public static final long swatch33 = c0_2.h(0xFF003064L);
    public static final long swatch34 = c0_2.h(0xFF00468CL);
    public static final long swatch35 = c0_2.h(0xFFD6E3FFL);
    public static final long swatch36 = c0_2.h(0xFFAAC7FFL);
    public static final long swatch37 = c0_2.h(0xFF003064L);
    public static final long swatch38 = c0_2.h(0xFF00468CL);
    public static final long swatch39 = c0_2.h(0xFFD6E3FFL);

    /**
     * From here on, the values are the error and neutral colours read by the dark scheme.
     */
    public static final long swatch40 = c0_2.h(0xFFFFB4ABL);
    public static final long swatch41 = c0_2.h(0xFF93000AL);
    public static final long swatch42 = c0_2.h(0xFF690005L);
    public static final long swatch43 = c0_2.h(0xFFFFDAD6L);
    public static final long swatch44 = c0_2.h(0xFF1A1B1EL);
    public static final long swatch45 = c0_2.h(0xFFE3E2E6L);
    public static final long swatch46 = c0_2.h(0xFF1A1B1EL);
    public static final long swatch47 = c0_2.h(0xFFE3E2E6L);

    public static final long swatch48 = c0_2.h(0xFF44474EL);
    public static final long swatch49 = c0_2.h(0xFFC4C6D0L);
    public static final long swatch50 = c0_2.h(0xFF8E9099L);
    public static final long swatch51 = c0_2.h(0xFF1A1B1EL);
    public static final long swatch52 = c0_2.h(0xFFE3E2E6L);
    public static final long swatch53 = c0_2.h(0xFF005DB8L);

    static {
        c0_2.h(0xFF000000L);
    }

    /**
     * The dark scheme passes this field in the same slot where the light scheme uses swatch27.
     */
    public static final long swatch54 = c0_2.h(0xFFAAC7FFL);

    static {
        c0_2.h(0xFFAAC7FFL);
        c0_2.h(0xFF1564BFL);
    }
}
