package com.daltalin.vault.file.ui.settings;

import androidx.compose.runtime.Composer;

import app.ui.a0_2;
import app.ui.u2_2;
import app.ui.z_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import t.j1_2;

/**
 * Scaffold for the Settings screen; the background colour comes from the composition local read
 * here.
 */
public final class SettingsScreenContent extends Lambda implements Function2 {
    public final SettingsActivity activity;

    public SettingsScreenContent(SettingsActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        // A masked value of 2 means unchanged inputs, which lets the composer skip.
        if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The final mask 0x7a selects which arguments use defaults.
            u2_2.a(j1_2.e(s0.h_2.a_2.j), null, ((z_2) composer.consume(a0_2.a_4)).a(), 0L, 0.0F, 0.0F, null, androidx.activity.result.f_2.J(composer, 507759699, new SettingsTopBarContent(activity)), composer, 12582918, 0x7a);
        }
        return Unit.INSTANCE;
    }
}
