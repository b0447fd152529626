/*
 * Hosts the settings screen as Compose content. After the theme is set, onCreate installs a lambda
 * that wraps SettingsSurface in AppTheme. SettingsSurface, SettingsScreenContent and
 * SettingsFinishFunction carry this activity down so the settings content can end it through
 * finish.
 */
package com.daltalin.vault.file.ui.settings;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.daltalin.vault.file.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import ui.theme.AppTheme;

public final class SettingsActivity extends ComponentActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate so the theme applies to the window being created.
        setTheme(R.style.Theme_App);
        super.onCreate(savedInstanceState);
        class SettingsContentLambda extends Lambda implements Function2 {
            public SettingsContentLambda() {
                super(2);
            }

            @Override
            public final Object invoke(Object obj, Object changed) {
                Composer composer = (Composer) obj;
                // Skipped when the change flags report unchanged inputs and the composer is able
                // to skip, leaving the last composed output in place.
                if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppTheme.Theme(false, (Function2) ComposableLambdaKt.composableLambda(composer, -1870298354, true, new SettingsSurface(SettingsActivity.this)), composer, 48, 1);
                }
                return Unit.INSTANCE;
            }
        }
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1086046140, true, new SettingsContentLambda()));
    }
}
