package ui.theme;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.material3.Typography;

import androidx.compose.ui.unit.TextUnit;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Text styles are listed in a fixed positional order, from the largest display size down to the
 * smallest label size.
 */
public final class TypographyDefaults {
    /**
     * Each style takes its size and line height as sp values made by TextUnitKt.getSp, and its letter spacing
     * as an em value made by TextUnitKt.getEm. The final 196441 is passed with every style, so all the styles
     * share the same mask of default fields.
     */
    public static final Typography typography = new Typography(
            new TextStyle(
                0L,
                TextUnitKt.getSp(57),
                FontWeight.Companion.getNormal(),
                null,
                FontFamily.Companion.getDefault(),
                negate(TextUnitKt.getEm(0.25)),
                null, null,
                TextUnitKt.getSp(64),
                196441
            ),
            new TextStyle(
                0L,
                TextUnitKt.getSp(45),
                FontWeight.Companion.getNormal(),
                null,
                FontFamily.Companion.getDefault(),
                TextUnitKt.getSp(0),
                null, null,
                TextUnitKt.getSp(52),
                196441
            ),
            new TextStyle(
                0L,
                TextUnitKt.getSp(36),
                FontWeight.Companion.getNormal(),
                null,
                FontFamily.Companion.getDefault(),
                TextUnitKt.getSp(0),
                null, null,
                TextUnitKt.getSp(44),
                196441
            ),
            new TextStyle(
                0L,
                TextUnitKt.getSp(32),
                FontWeight.Companion.getNormal(),
                null,
                FontFamily.Companion.getDefault(),
                TextUnitKt.getSp(0),
                null, null,
                TextUnitKt.getSp(40),
                196441
            ),
            new TextStyle(
                0L,
                TextUnitKt.getSp(28),
                FontWeight.Companion.getNormal(),
                null,
                FontFamily.Companion.getDefault(),
                TextUnitKt.getSp(0),
                null, null,
                TextUnitKt.getSp(36),
                196441
            ),
            new TextStyle(
                0L,
                TextUnitKt.getSp(24),
                FontWeight.Companion.getNormal(),
                null,
                FontFamily.Companion.getDefault(),
                TextUnitKt.getSp(0),
                null, null,
                TextUnitKt.getSp(32),
                196441
            ),
            new TextStyle(
                0L,
                TextUnitKt.getSp(22),
                FontWeight.Companion.getNormal(),
                null,
                FontFamily.Companion.getDefault(),
                TextUnitKt.getSp(0),
                null, null,
                TextUnitKt.getSp(28),
                196441
            ),
            new TextStyle(
                0L,
                TextUnitKt.getSp(16),
                FontWeight.Companion.getMedium(),
                null,
                FontFamily.Companion.getDefault(),
                TextUnitKt.getEm(0.15000000596046448),
                null, null,
                TextUnitKt.getSp(24),
                196441
            ),
            new TextStyle(
                0L,
                TextUnitKt.getSp(14),
                FontWeight.Companion.getMedium(),
                null,
                FontFamily.Companion.getDefault(),
                TextUnitKt.getEm(0.10000000149011612),
                null, null,
                TextUnitKt.getSp(20),
                196441
            ),
            new TextStyle(
                0L,
                TextUnitKt.getSp(16),
                FontWeight.Companion.getNormal(),
                null,
                FontFamily.Companion.getDefault(),
                TextUnitKt.getEm(0.5),
                null, null,
                TextUnitKt.getSp(24),
                196441
            ),
            new TextStyle(
                0L,
                TextUnitKt.getSp(14),
                FontWeight.Companion.getNormal(),
                null,
                FontFamily.Companion.getDefault(),
                TextUnitKt.getEm(0.25),
                null, null,
                TextUnitKt.getSp(20),
                196441
            ),
            new TextStyle(
                0L,
                TextUnitKt.getSp(12),
                FontWeight.Companion.getNormal(),
                null,
                FontFamily.Companion.getDefault(),
                TextUnitKt.getEm(0.4000000059604645),
                null, null,
                TextUnitKt.getSp(16),
                196441
            ),
            new TextStyle(
                0L,
                TextUnitKt.getSp(14),
                FontWeight.Companion.getMedium(),
                null,
                FontFamily.Companion.getDefault(),
                TextUnitKt.getEm(0.10000000149011612),
                null, null,
                TextUnitKt.getSp(20),
                196441
            ),
            new TextStyle(
                0L,
                TextUnitKt.getSp(12),
                FontWeight.Companion.getMedium(),
                null,
                FontFamily.Companion.getDefault(),
                TextUnitKt.getEm(0.5),
                null, null,
                TextUnitKt.getSp(16),
                196441
            ),
            new TextStyle(
                0L,
                TextUnitKt.getSp(11),
                FontWeight.Companion.getMedium(),
                null,
                FontFamily.Companion.getDefault(),
                TextUnitKt.getEm(0.5),
                null, null,
                TextUnitKt.getSp(16),
                196441
            )
    );

    // Cambia il segno della spaziatura, mantenendone l'unità; non ammette valori non specificati
    private static long negate(long value) {
        // An unspecified value has no magnitude to negate, so the method throws instead of
        // returning a value.
        if (TextUnitKt.isUnspecified(value)) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.".toString());
        }
        return TextUnitKt.pack(0xff00000000L & value, -TextUnit.getValue(value));
    }
}
