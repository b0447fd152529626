/*
 * Lays out the settings screen as a full-size Material surface coloured from the colour scheme
 * AppTheme provides, with SettingsScreenContent composed inside as its content lambda.
 */
package com.daltalin.vault.file.ui.settings;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.ui.ComposeCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SettingsSurface extends Lambda implements Function2 {
    /**
     * Kept so each composition can build SettingsScreenContent for the same activity.
     */
    public final SettingsActivity activity;

    public SettingsSurface(SettingsActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The colour scheme is read through consume, so a change to the provided scheme
            // recomposes this surface with the new background.
            ComposeCalls.Surface(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), null, ComposeCalls.getBackground(composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, 0.0F, 0.0F, null, (Function2) ComposableLambdaKt.composableLambda(composer, 507759699, true, new SettingsScreenContent(activity)), composer, 12582918, 0x7a);
        }
        return Unit.INSTANCE;
    }
}
