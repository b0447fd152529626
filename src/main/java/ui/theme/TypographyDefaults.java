package ui.theme;

import c0.b_2;

import app.ui.p4_2;

import f2.k_2;

import t1.x_2;

import y1.f_2;
import y1.o_2;

/**
 * Text styles are listed in a fixed positional order, from the largest display size down to the
 * smallest label size.
 */
public final class TypographyDefaults {
    /**
     * Each style takes its size and line height as sp values made by b_2.u, and its letter spacing
     * as an em value made by b_2.t. The final 196441 is passed with every style, so all the styles
     * share the same mask of default fields.
     */
    public static final p4_2 typography = new p4_2(
            new x_2(
                0L,
                b_2.u(57),
                o_2.k,
                null,
                f_2.j,
                negate(b_2.t(0.25)),
                null, null,
                b_2.u(64),
                196441
            ),
            new x_2(
                0L,
                b_2.u(45),
                o_2.k,
                null,
                f_2.j,
                b_2.u(0),
                null, null,
                b_2.u(52),
                196441
            ),
            new x_2(
                0L,
                b_2.u(36),
                o_2.k,
                null,
                f_2.j,
                b_2.u(0),
                null, null,
                b_2.u(44),
                196441
            ),
            new x_2(
                0L,
                b_2.u(32),
                o_2.k,
                null,
                f_2.j,
                b_2.u(0),
                null, null,
                b_2.u(40),
                196441
            ),
            new x_2(
                0L,
                b_2.u(28),
                o_2.k,
                null,
                f_2.j,
                b_2.u(0),
                null, null,
                b_2.u(36),
                196441
            ),
            new x_2(
                0L,
                b_2.u(24),
                o_2.k,
                null,
                f_2.j,
                b_2.u(0),
                null, null,
                b_2.u(32),
                196441
            ),
            new x_2(
                0L,
                b_2.u(22),
                o_2.k,
                null,
                f_2.j,
                b_2.u(0),
                null, null,
                b_2.u(28),
                196441
            ),
            new x_2(
                0L,
                b_2.u(16),
                o_2.o,
                null,
                f_2.j,
                b_2.t(0.15000000596046448),
                null, null,
                b_2.u(24),
                196441
            ),
            new x_2(
                0L,
                b_2.u(14),
                o_2.o,
                null,
                f_2.j,
                b_2.t(0.10000000149011612),
                null, null,
                b_2.u(20),
                196441
            ),
            new x_2(
                0L,
                b_2.u(16),
                o_2.k,
                null,
                f_2.j,
                b_2.t(0.5),
                null, null,
                b_2.u(24),
                196441
            ),
            new x_2(
                0L,
                b_2.u(14),
                o_2.k,
                null,
                f_2.j,
                b_2.t(0.25),
                null, null,
                b_2.u(20),
                196441
            ),
            new x_2(
                0L,
                b_2.u(12),
                o_2.k,
                null,
                f_2.j,
                b_2.t(0.4000000059604645),
                null, null,
                b_2.u(16),
                196441
            ),
            new x_2(
                0L,
                b_2.u(14),
                o_2.o,
                null,
                f_2.j,
                b_2.t(0.10000000149011612),
                null, null,
                b_2.u(20),
                196441
            ),
            new x_2(
                0L,
                b_2.u(12),
                o_2.o,
                null,
                f_2.j,
                b_2.t(0.5),
                null, null,
                b_2.u(16),
                196441
            ),
            new x_2(
                0L,
                b_2.u(11),
                o_2.o,
                null,
                f_2.j,
                b_2.t(0.5),
                null, null,
                b_2.u(16),
                196441
            )
    );

    // Cambia il segno della spaziatura, mantenendone l'unità; non ammette valori non specificati
    private static long negate(long value) {
        // An unspecified value has no magnitude to negate, so the method throws instead of
        // returning a value.
        if (b_2.B(value)) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.".toString());
        }
        return b_2.I(-k_2.c(value), 0xff00000000L & value);
    }
}
