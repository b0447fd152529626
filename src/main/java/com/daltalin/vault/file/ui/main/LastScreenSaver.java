/*
 * Runs when the user switches screens: it clears the current selection, then saves the new
 * screen's position in the screens list to SharedPreferences under a fixed key. The position is
 * found with indexOf, so it depends on the list's order.
 */
package com.daltalin.vault.file.ui.main;

import android.content.SharedPreferences;

import app.browser.ScreenBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class LastScreenSaver extends Lambda implements Function1 {
    public final List screens;
    public final VaultData viewModel;
    public final SharedPreferences preferences;

    public LastScreenSaver(VaultData vaultData, SharedPreferences sharedPreferences, List list) {
        super(1);
        this.viewModel = vaultData;
        this.preferences = sharedPreferences;
        this.screens = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // The screen is cast from an untyped argument, so callers must pass a ScreenBase.
        ScreenBase screen = (ScreenBase) obj;
        Intrinsics.checkNotNullParameter(screen, "screen");
        // Clearing first means a selection made on one screen is dropped before the next screen
        // becomes current.
        this.viewModel.clearSelection();
        SharedPreferences preferences = this.preferences;
        List screens = this.screens;
        SharedPreferences.Editor edit = preferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        // indexOf uses equals and returns the first match; a screen missing from the list is
        // stored as -1.
        edit.putInt("com.daltalin.vault.file.key.last_screen", screens.indexOf(screen));
        // apply commits the edit in memory right away and writes it to disk in the background.
        edit.apply();
        return Unit.INSTANCE;
    }
}
