/*
 * Restart lambda for the main screen composable. It captures every argument MainScreen was called
 * with, so Compose can re-run MainScreenKt.MainScreen for this group alone when its state changes.
 */
package com.daltalin.vault.file.ui.main;

import android.content.SharedPreferences;

import androidx.compose.runtime.Composer;

import app.browser.ScreenBase;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MainScreenRecompose extends Lambda implements Function2 {

    public final VaultViewModel viewModel;

    public final SharedPreferences preferences;

    public final List<ScreenBase<VaultData, Unit>> tabs;

    public final ScreenBase<VaultData, Unit> defaultTab;

    public final Function0<Unit> onAction;

    public final int changed;

    /**
     * The changed argument is the caller's Compose change bitmask. It is kept so the restarted
     * call sees the same flags, plus the force bit.
     */
    public MainScreenRecompose(
            VaultViewModel viewModel,
            SharedPreferences preferences,
            List<? extends ScreenBase<VaultData, Unit>> tabs,
            ScreenBase<VaultData, Unit> defaultTab,
            Function0<Unit> onAction,
            int changed
    ) {
        super(2);
        this.viewModel = viewModel;
        this.preferences = preferences;
        // The wildcard list is only retyped. The same list object is stored.
        this.tabs = (List<ScreenBase<VaultData, Unit>>) (List) tabs;
        this.defaultTab = defaultTab;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();

        // Every captured value is passed back unchanged. OR-ing 1 into changed forces the body to
        // run instead of being skipped as unchanged.
        MainScreenKt.MainScreen(viewModel,
                preferences,
                tabs,
                defaultTab,
                onAction,
                composer,
                changed | 1);

        return Unit.INSTANCE;
    }
}
