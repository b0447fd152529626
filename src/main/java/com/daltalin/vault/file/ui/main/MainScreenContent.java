/*
 * Root content of the main activity: a Surface that fills the screen and is painted with the
 * background color of the current Material 3 color scheme. Inside it, VaultListContent is composed
 * with the activity, preferences, screen list and default screen, which this class only passes
 * through unchanged.
 */
package com.daltalin.vault.file.ui.main;

import android.content.SharedPreferences;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.browser.ScreenBase;

import app.ui.ComposeCalls;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MainScreenContent extends Lambda implements Function2 {
    public final MainActivity activity;
    public final SharedPreferences preferences;
    public final List screens;
    public final ScreenBase defaultScreen;

    public MainScreenContent(MainActivity activity, SharedPreferences preferences, List list, ScreenBase defaultScreen) {
        super(2);
        this.activity = activity;
        this.preferences = preferences;
        this.screens = list;
        this.defaultScreen = defaultScreen;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips the whole surface when its change flags match the value 2 and the composer is
        // skipping.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The color scheme is read from the composition, so the background follows whichever
            // theme encloses this content.
            ComposeCalls.Surface(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), null, ComposeCalls.getBackground((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.composableLambda(composer, 1861626065, true, new VaultListContent(this.activity, this.preferences, this.screens, this.defaultScreen)), composer, 12582918, 122);
        }
        return Unit.INSTANCE;
    }
}
