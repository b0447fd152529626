/*
 * Builds the one Typography that AppTheme hands to MaterialTheme, created once when the class
 * initialises. Fifteen TextStyles fill the Typography constructor by position, so moving a block
 * moves its values to another text role without any compile error. Sizes run from 57 sp down to 11
 * sp; five styles use Medium weight and the other ten Normal. negate runs during that same
 * initialisation to give the first style its negative letter spacing, so any exception there stops
 * the class from loading.
 */
package ui.theme;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.material3.Typography;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import app.ui.ComposeCalls;

/**
 * The spacing literals 0.15000000596046448, 0.10000000149011612 and 0.4000000059604645 are the
 * exact double values of the floats nearest 0.15, 0.1 and 0.4; getSp keeps its number as a float,
 * so the shorter decimals would give the same result. Each line height sits 4 to 8 sp above its
 * font size, for example 57 sp text on a 64 sp line and 12 sp text on a 16 sp line.
 */
public final class TypographyDefaults {
    /**
     * Each style takes its size, line height and letter spacing (the type scale's tracking) as sp
     * values made by TextUnitKt.getSp, beside its font weight and the default font family.
     */
    public static final Typography typography = new Typography(
            ComposeCalls.TextStyle(
                ComposeCalls.getUnspecified(),
                TextUnitKt.getSp(57),
                FontWeight.Companion.getNormal(),
                null,
                null,
                FontFamily.Companion.getDefault(),
                null,
                negate(TextUnitKt.getSp(0.25)),
                null, null, null,
                ComposeCalls.getUnspecified(),
                null, null, null, null,
                TextUnitKt.getSp(64),
                null
            ),
            ComposeCalls.TextStyle(
                ComposeCalls.getUnspecified(),
                TextUnitKt.getSp(45),
                FontWeight.Companion.getNormal(),
                null,
                null,
                FontFamily.Companion.getDefault(),
                null,
                TextUnitKt.getSp(0),
                null, null, null,
                ComposeCalls.getUnspecified(),
                null, null, null, null,
                TextUnitKt.getSp(52),
                null
            ),
            ComposeCalls.TextStyle(
                ComposeCalls.getUnspecified(),
                TextUnitKt.getSp(36),
                FontWeight.Companion.getNormal(),
                null,
                null,
                FontFamily.Companion.getDefault(),
                null,
                TextUnitKt.getSp(0),
                null, null, null,
                ComposeCalls.getUnspecified(),
                null, null, null, null,
                TextUnitKt.getSp(44),
                null
            ),
            ComposeCalls.TextStyle(
                ComposeCalls.getUnspecified(),
                TextUnitKt.getSp(32),
                FontWeight.Companion.getNormal(),
                null,
                null,
                FontFamily.Companion.getDefault(),
                null,
                TextUnitKt.getSp(0),
                null, null, null,
                ComposeCalls.getUnspecified(),
                null, null, null, null,
                TextUnitKt.getSp(40),
                null
            ),
            ComposeCalls.TextStyle(
                ComposeCalls.getUnspecified(),
                TextUnitKt.getSp(28),
                FontWeight.Companion.getNormal(),
                null,
                null,
                FontFamily.Companion.getDefault(),
                null,
                TextUnitKt.getSp(0),
                null, null, null,
                ComposeCalls.getUnspecified(),
                null, null, null, null,
                TextUnitKt.getSp(36),
                null
            ),
            ComposeCalls.TextStyle(
                ComposeCalls.getUnspecified(),
                TextUnitKt.getSp(24),
                FontWeight.Companion.getNormal(),
                null,
                null,
                FontFamily.Companion.getDefault(),
                null,
                TextUnitKt.getSp(0),
                null, null, null,
                ComposeCalls.getUnspecified(),
                null, null, null, null,
                TextUnitKt.getSp(32),
                null
            ),
            ComposeCalls.TextStyle(
                ComposeCalls.getUnspecified(),
                TextUnitKt.getSp(22),
                FontWeight.Companion.getNormal(),
                null,
                null,
                FontFamily.Companion.getDefault(),
                null,
                TextUnitKt.getSp(0),
                null, null, null,
                ComposeCalls.getUnspecified(),
                null, null, null, null,
                TextUnitKt.getSp(28),
                null
            ),
            ComposeCalls.TextStyle(
                ComposeCalls.getUnspecified(),
                TextUnitKt.getSp(16),
                FontWeight.Companion.getMedium(),
                null,
                null,
                FontFamily.Companion.getDefault(),
                null,
                TextUnitKt.getSp(0.15000000596046448),
                null, null, null,
                ComposeCalls.getUnspecified(),
                null, null, null, null,
                TextUnitKt.getSp(24),
                null
            ),
            ComposeCalls.TextStyle(
                ComposeCalls.getUnspecified(),
                TextUnitKt.getSp(14),
                FontWeight.Companion.getMedium(),
                null,
                null,
                FontFamily.Companion.getDefault(),
                null,
                TextUnitKt.getSp(0.10000000149011612),
                null, null, null,
                ComposeCalls.getUnspecified(),
                null, null, null, null,
                TextUnitKt.getSp(20),
                null
            ),
            ComposeCalls.TextStyle(
                ComposeCalls.getUnspecified(),
                TextUnitKt.getSp(16),
                FontWeight.Companion.getNormal(),
                null,
                null,
                FontFamily.Companion.getDefault(),
                null,
                TextUnitKt.getSp(0.5),
                null, null, null,
                ComposeCalls.getUnspecified(),
                null, null, null, null,
                TextUnitKt.getSp(24),
                null
            ),
            ComposeCalls.TextStyle(
                ComposeCalls.getUnspecified(),
                TextUnitKt.getSp(14),
                FontWeight.Companion.getNormal(),
                null,
                null,
                FontFamily.Companion.getDefault(),
                null,
                TextUnitKt.getSp(0.25),
                null, null, null,
                ComposeCalls.getUnspecified(),
                null, null, null, null,
                TextUnitKt.getSp(20),
                null
            ),
            ComposeCalls.TextStyle(
                ComposeCalls.getUnspecified(),
                TextUnitKt.getSp(12),
                FontWeight.Companion.getNormal(),
                null,
                null,
                FontFamily.Companion.getDefault(),
                null,
                TextUnitKt.getSp(0.4000000059604645),
                null, null, null,
                ComposeCalls.getUnspecified(),
                null, null, null, null,
                TextUnitKt.getSp(16),
                null
            ),
            ComposeCalls.TextStyle(
                ComposeCalls.getUnspecified(),
                TextUnitKt.getSp(14),
                FontWeight.Companion.getMedium(),
                null,
                null,
                FontFamily.Companion.getDefault(),
                null,
                TextUnitKt.getSp(0.10000000149011612),
                null, null, null,
                ComposeCalls.getUnspecified(),
                null, null, null, null,
                TextUnitKt.getSp(20),
                null
            ),
            ComposeCalls.TextStyle(
                ComposeCalls.getUnspecified(),
                TextUnitKt.getSp(12),
                FontWeight.Companion.getMedium(),
                null,
                null,
                FontFamily.Companion.getDefault(),
                null,
                TextUnitKt.getSp(0.5),
                null, null, null,
                ComposeCalls.getUnspecified(),
                null, null, null, null,
                TextUnitKt.getSp(16),
                null
            ),
            ComposeCalls.TextStyle(
                ComposeCalls.getUnspecified(),
                TextUnitKt.getSp(11),
                FontWeight.Companion.getMedium(),
                null,
                null,
                FontFamily.Companion.getDefault(),
                null,
                TextUnitKt.getSp(0.5),
                null, null, null,
                ComposeCalls.getUnspecified(),
                null, null, null, null,
                TextUnitKt.getSp(16),
                null
            )
    );

    // Cambia il segno della spaziatura, mantenendone l'unità; non ammette valori non specificati
    private static long negate(long value) {
        // An unspecified TextUnit has no unit to keep, so it is refused rather than negated. The
        // only caller passes getSp(0.25), which is specified; if getUnspecified() were passed
        // instead, the exception would escape the static initialiser, Java would report it as
        // ExceptionInInitializerError, and the class would stay unusable.
        if (ComposeCalls.isUnspecified(value)) {
            // IllegalArgumentException is unchecked, so negate needs no throws clause and the
            // static field initialiser can call it directly.
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.".toString());
        }
        // The mask keeps bits 32 to 39 of the packed value, the part that pack treats as the unit,
        // and drops the low 32 bits that hold the number. getValue reads that number, and its
        // negation is packed back beside the same unit. Tracing the one call: getSp(0.25) gives an
        // sp value of 0.25, getValue returns 0.25, and pack returns an sp value of -0.25, which
        // becomes the first style's letter spacing.
        return TextUnitKt.pack(0xff00000000L & value, -ComposeCalls.getValue(value));
    }
}
