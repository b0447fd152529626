package ui.theme;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.ColorScheme;

import app.ui.ComposeCalls;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.settings.ThemeSettings;

/**
 * Definizione centralizzata del tema (colori e tipografia).
 */
public final class AppTheme {
    /**
     * The arguments are positional, so the order of the colours decides which role each colour
     * fills; swapping two lines swaps their roles without any compile error.
     */
    public static final ColorScheme LightColors = ComposeCalls.lightColorScheme(
        ColorPalette.lightPrimary,
        ColorPalette.lightOnPrimary,
        ColorPalette.lightPrimaryContainer,
        ColorPalette.lightOnPrimaryContainer,
        ColorPalette.lightInversePrimary,
        ColorPalette.lightSecondary,
        ColorPalette.lightOnSecondary,
        ColorPalette.lightSecondaryContainer,
        ColorPalette.lightOnSecondaryContainer,
        ColorPalette.lightTertiary,
        ColorPalette.lightOnTertiary,
        ColorPalette.lightTertiaryContainer,
        ColorPalette.lightOnTertiaryContainer,
        ColorPalette.lightBackground,
        ColorPalette.lightOnBackground,
        ColorPalette.lightSurface,
        ColorPalette.lightOnSurface,
        ColorPalette.lightSurfaceVariant,
        ColorPalette.lightOnSurfaceVariant,
        ColorPalette.lightSurfaceTint,
        ColorPalette.lightInverseSurface,
        ColorPalette.lightInverseOnSurface,
        ColorPalette.lightError,
        ColorPalette.lightOnError,
        ColorPalette.lightErrorContainer,
        ColorPalette.lightOnErrorContainer,
        ColorPalette.lightOutline,
        ColorKt.Color(0xFFCAC4D0L),
        ColorKt.Color(0xFF000000L)
    );
    /**
     * This uses the dark factory, whose arguments fill the same roles in the same order as the
     * light scheme's, so the two lists compare slot by slot.
     */
    public static final ColorScheme DarkColors = ComposeCalls.darkColorScheme(
        ColorPalette.darkPrimary,
        ColorPalette.darkOnPrimary,
        ColorPalette.darkPrimaryContainer,
        ColorPalette.darkOnPrimaryContainer,
        ColorPalette.darkInversePrimary,
        ColorPalette.darkSecondary,
        ColorPalette.darkOnSecondary,
        ColorPalette.darkSecondaryContainer,
        ColorPalette.darkOnSecondaryContainer,
        ColorPalette.darkTertiary,
        ColorPalette.darkOnTertiary,
        ColorPalette.darkTertiaryContainer,
        ColorPalette.darkOnTertiaryContainer,
        ColorPalette.darkBackground,
        ColorPalette.darkOnBackground,
        ColorPalette.darkSurface,
        ColorPalette.darkOnSurface,
        ColorPalette.darkSurfaceVariant,
        ColorPalette.darkOnSurfaceVariant,
        ColorPalette.darkSurfaceTint,
        ColorPalette.darkInverseSurface,
        ColorPalette.darkInverseOnSurface,
        ColorPalette.darkError,
        ColorPalette.darkOnError,
        ColorPalette.darkErrorContainer,
        ColorPalette.darkOnErrorContainer,
        ColorPalette.darkOutline,
        ColorKt.Color(0xFF49454FL),
        ColorKt.Color(0xFF000000L)
    );

    public static void Theme(
        boolean isDarkProvided,
        final Function2<? super Composer, ? super Integer, Unit> content,
        final Composer composer,
        final int $changed,
        final int $default
    ) {
        Intrinsics.checkNotNullParameter(content, "content");
        Composer impl = composer.startRestartGroup(-1629552905);
        boolean isDark = isDarkProvided;
        int $dirty = $changed;
        // Bits 14 of $changed carry the state of the dark-mode argument; they are computed here only when
        // the caller left them unset.
        if (($changed & 14) == 0) {
            $dirty = $changed | ((($default & 1) == 0 && impl.changed(isDark)) ? 4 : 2);
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= impl.changed(content) ? 32 : 16;
        }
        // When neither argument changed (masked value 18) and the composer allows skipping, the
        // whole body is skipped.
        if (($dirty & 91) == 18 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            impl.startDefaults();
            // When bit 1 of $changed is set and this is not a fresh default pass, the defaults calculated
            // earlier are kept and not worked out again.
            if (($changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                // Bit 1 of $default means that isDarkProvided was omitted and must be derived.
                if (($default & 1) != 0) {
                    $dirty &= -15;
                }
            } else if (($default & 1) != 0) {
                impl.startReplaceableGroup(650924051);
                Context context = (Context) impl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                // The stored setting must be 1, 2 or 3; any other value throws, so a new theme
                // option needs its own branch here.
                final int themeIndex = ThemeSettings.currentThemeIndex(impl, 0);
                // 1: segue la modalità notte di sistema, 2: scuro, 3: chiaro
                boolean darkTheme;
                if (themeIndex == 1) {
                    // The night bits of uiMode tell whether the system's night mode is on.
                    darkTheme = (((Configuration) impl.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
                } else if (themeIndex == 2) {
                    darkTheme = true;
                } else if (themeIndex == 3) {
                    darkTheme = false;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                impl.endReplaceableGroup();
                isDark = darkTheme;
                // Clears the argument bits of isDark because its value now comes from the settings
                // instead of from the caller.
                $dirty &= -15;
            }
            impl.endDefaults();
            // The content's change bits are moved from bits 4–6 to bits 7–9 by the shift of 6 and
            // then masked with 7168, while 384 marks the typography argument as static.
            MaterialThemeKt.MaterialTheme(
            !isDark ? LightColors : DarkColors,
            null,
            TypographyDefaults.typography,
            content,
            impl,
            ($dirty << 6) & 7168 | 384,
            2
            );
        }
    ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
    if (endRestartGroup != null) {
        // The restart lambda captures the value that has been resolved, so a recomposition reuses
        // the same theme choice.
        final boolean capturedDarkTheme = isDark;
        final class ThemeContent extends Lambda implements Function2 {
            public ThemeContent() {
                super(2);
            }
            @Override
            public final Object invoke(Object composerObject, Object flagsObject) {
                Composer composer1 = (Composer) composerObject;
                ((Number) flagsObject).intValue();
                // Setting $changed | 1 flags the call as a restart, which makes the defaults branch above
                // keep the values already resolved.
                Theme(capturedDarkTheme, content, composer1, $changed | 1, $default);
                return Unit.INSTANCE;
            }
        }
        endRestartGroup.updateScope(new ThemeContent());
    }
}
}
