package com.daltalin.vault.file.ui.main;

import android.content.SharedPreferences;

import app.browser.ScreenBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Composable body of the main screen: wraps the vault list in a surface coloured from the current
 * theme.
 */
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
        g0.h_2 composer = (g0.h_2) obj;
        // Bits 0b1011 equal to 2 mean no argument changed, so when the composer can skip, the
        // whole surface is left as drawn before.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.w()) {
            composer.e();
        } else {
            e0.u2_2.a(t.j1_2.e(s0.h_2.a_2.j), null, ((e0.z_2) composer.C(e0.a0_2.a_4)).a(), 0L, 0.0f, 0.0f, null, androidx.activity.result.f_2.J(composer, 1861626065, new VaultListContent(this.activity, this.preferences, this.screens, this.defaultScreen)), composer, 12582918, 122);
        }
        return Unit.INSTANCE;
    }
}
