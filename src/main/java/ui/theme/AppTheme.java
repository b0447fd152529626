package ui.theme;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.platform.y_2;

import app.ui.a0_2;
import app.ui.w0_2;
import app.ui.z_2;

import f8.d_2;
import f8.l_2;

import g0.h_2;
import g0.i_2;
import g0.z1_2;

import r8.p_2;

import s8.j_2;
import s8.k_2;

import app.settings.ThemeSettings;

/**
 * Definizione centralizzata del tema (colori e tipografia).
 */
public final class AppTheme {
    /**
     * The arguments are positional, so the order of the swatches decides which role each colour
     * fills; swapping two lines swaps their roles without any compile error.
     */
    public static final z_2 LightColors = a0_2.e(
        ColorPalette.swatch01,
        ColorPalette.swatch02,
        ColorPalette.swatch03,
        ColorPalette.swatch04,
        ColorPalette.swatch26,
        ColorPalette.swatch05,
        ColorPalette.swatch06,
        ColorPalette.swatch07,
        ColorPalette.swatch08,
        ColorPalette.swatch09,
        ColorPalette.swatch10,
        ColorPalette.swatch11,
        ColorPalette.swatch12,
        ColorPalette.swatch17,
        ColorPalette.swatch18,
        ColorPalette.swatch19,
        ColorPalette.swatch20,
        ColorPalette.swatch21,
        ColorPalette.swatch22,
        ColorPalette.swatch27,
        ColorPalette.swatch25,
        ColorPalette.swatch24,
        ColorPalette.swatch13,
        ColorPalette.swatch15,
        ColorPalette.swatch14,
        ColorPalette.swatch16,
        ColorPalette.swatch23,
        402653184
    );
    /**
     * This uses a different factory from the light scheme and takes one argument fewer, without
     * the trailing integer, so the two lists cannot be compared slot by slot by count alone.
     */
    public static final z_2 DarkColors = a0_2.c(
        ColorPalette.swatch28,
        ColorPalette.swatch29,
        ColorPalette.swatch30,
        ColorPalette.swatch31,
        ColorPalette.swatch53,
        ColorPalette.swatch32,
        ColorPalette.swatch33,
        ColorPalette.swatch34,
        ColorPalette.swatch35,
        ColorPalette.swatch36,
        ColorPalette.swatch37,
        ColorPalette.swatch38,
        ColorPalette.swatch39,
        ColorPalette.swatch44,
        ColorPalette.swatch45,
        ColorPalette.swatch46,
        ColorPalette.swatch47,
        ColorPalette.swatch48,
        ColorPalette.swatch49,
        ColorPalette.swatch54,
        ColorPalette.swatch52,
        ColorPalette.swatch51,
        ColorPalette.swatch40,
        ColorPalette.swatch42,
        ColorPalette.swatch41,
        ColorPalette.swatch43,
        ColorPalette.swatch50
    );

    public static void Theme(
        boolean isDarkProvided,
        final p_2<? super h_2, ? super Integer, l_2> content,
        final h_2 composer,
        final int i,
        final int i2
    ) {
        j_2.e(content, "content");
        i_2 impl = composer.s(-1629552905);
        boolean isDark = isDarkProvided;
        int i3 = i;
        // Bits 14 of i carry the state of the dark-mode argument; they are computed here only when
        // the caller left them unset.
        if ((i & 14) == 0) {
            i3 = i | (((i2 & 1) == 0 && impl.c(isDark)) ? 4 : 2);
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= impl.H(content) ? 32 : 16;
        }
        // When neither argument changed (masked value 18) and the composer allows skipping, the
        // whole body is skipped.
        if ((i3 & 91) == 18 && impl.w()) {
            impl.e();
        } else {
            impl.w0();
            // When bit 1 of i is set and this is not a fresh default pass, the defaults calculated
            // earlier are kept and not worked out again.
            if ((i & 1) != 0 && !impl.Z()) {
                impl.e();
                // Bit 1 of i2 means that isDarkProvided was omitted and must be derived.
                if ((i2 & 1) != 0) {
                    i3 &= -15;
                }
            } else if ((i2 & 1) != 0) {
                impl.g(650924051);
                Context context = (Context) impl.C(y_2.b_4);
                // The stored setting must be 1, 2 or 3; any other value throws, so a new theme
                // option needs its own branch here.
                final int i4 = ThemeSettings.currentThemeIndex(impl);
                // 1: segue la modalità notte di sistema, 2: scuro, 3: chiaro
                boolean z;
                if (i4 == 1) {
                    // The mask 48 isolates the night bits of uiMode; a value of 32 means night
                    // mode is on.
                    z = (((Configuration) impl.C(y_2.a_4)).uiMode & 48) == 32;
                } else if (i4 == 2) {
                    z = true;
                } else if (i4 == 3) {
                    z = false;
                } else {
                    throw new d_2();
                }
                impl.S(false);
                isDark = z;
                // Clears the argument bits of isDark because its value now comes from the settings
                // instead of from the caller.
                i3 &= -15;
            }
            impl.T();
            // The content's change bits are moved from bits 4–6 to bits 7–9 by the shift of 6 and
            // then masked with 7168, while 384 marks the typography argument as static.
            w0_2.a(
            !isDark ? LightColors : DarkColors,
            null,
            TypographyDefaults.typography,
            content,
            impl,
            (i3 << 6) & 7168 | 384,
            2
            );
        }
    z1_2 endRestartGroup = impl.V();
    if (endRestartGroup != null) {
        // The restart lambda captures the value that has been resolved, so a recomposition reuses
        // the same theme choice.
        final boolean capturedDarkTheme = isDark;
        final class ThemeContent extends k_2 implements p_2 {
            public ThemeContent() {
                super(2);
            }
            @Override
            public final Object Z(Object composerObject, Object flagsObject) {
                h_2 composer1 = (h_2) composerObject;
                ((Number) flagsObject).intValue();
                // Setting i | 1 flags the call as a restart, which makes the defaults branch above
                // keep the values already resolved.
                Theme(capturedDarkTheme, content, composer1, i | 1, i2);
                return l_2.a;
            }
        }
        endRestartGroup.d = new ThemeContent();
    }
}
}
