/*
 * Top-level composable content for MainActivity. On each composition it reads the activity's
 * VaultViewModel and hands it to MainScreen, along with the preferences, the screen list, the
 * default screen and a finish callback.
 */
package com.daltalin.vault.file.ui.main;

import android.content.SharedPreferences;

import androidx.compose.runtime.Composer;

import app.browser.ScreenBase;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class VaultListContent extends Lambda implements Function2 {
    public final MainActivity activity;
    public final SharedPreferences prefs;
    public final List<ScreenBase<VaultData, Unit>> screens;
    public final ScreenBase<VaultData, Unit> defaultScreen;

    public VaultListContent(MainActivity activity, SharedPreferences prefs, List<? extends ScreenBase<VaultData, Unit>> screens, ScreenBase<VaultData, Unit> defaultScreen) {
        super(2);
        this.activity = activity;
        this.prefs = prefs;
        this.screens = (List<ScreenBase<VaultData, Unit>>) screens;
        this.defaultScreen = defaultScreen;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // MainScreen is called unless the change flags masked with 11 equal 2 and the composer may
        // skip.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            // A new MainActivityFinisher is created on every composition; calling it finishes the
            // activity.
            MainScreenKt.MainScreen((VaultViewModel) this.activity.viewModel.getValue(), this.prefs, this.screens, this.defaultScreen, new MainActivityFinisher(this.activity), composer, 72);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
