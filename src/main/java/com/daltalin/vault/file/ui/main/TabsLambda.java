package com.daltalin.vault.file.ui.main;

import android.content.SharedPreferences;

import app.browser.ScreenBase;

import java.util.List;

public final class TabsLambda extends s8.k_2 implements r8.p_2 {

    public final VaultViewModel viewModel;

    public final SharedPreferences preferences;

    public final List<ScreenBase<VaultData, f8.l_2>> tabs;

    public final ScreenBase<VaultData, f8.l_2> defaultTab;

    public final r8.a_2<f8.l_2> onAction;

    public final int changed;

    public TabsLambda(
            VaultViewModel viewModel,
            SharedPreferences preferences,
            List<? extends ScreenBase<VaultData, f8.l_2>> tabs,
            ScreenBase<VaultData, f8.l_2> defaultTab,
            r8.a_2<f8.l_2> onAction,
            int changed
    ) {
        super(2);
        this.viewModel = viewModel;
        this.preferences = preferences;
        this.tabs = (List<ScreenBase<VaultData, f8.l_2>>) (List) tabs;
        this.defaultTab = defaultTab;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object Z(Object obj, Object obj2) {

        g0.h_2 composer = (g0.h_2) obj;
        ((Number) obj2).intValue();

        g1.c_2.g(viewModel,
                preferences,
                tabs,
                defaultTab,
                onAction,
                composer,
                changed | 1);

        return f8.l_2.a;
    }
}
