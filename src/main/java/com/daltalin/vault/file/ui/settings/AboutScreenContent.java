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
 * Builds the About screen scaffold, taking its colour from the composition local and placing the
 * top bar.
 */
public final class AboutScreenContent extends Lambda implements Function2 {
    public final AboutActivity activity;

    public AboutScreenContent(AboutActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        // Bits 0xb equal to 2 mean no parameter changed, so the group can be skipped.
        if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The final mask 0x7a marks which parameters take their defaults.
            u2_2.a(j1_2.e(s0.h_2.a_2.j), null, ((z_2) composer.consume(a0_2.a_4)).a(), 0L, 0.0F, 0.0F, null, androidx.activity.result.f_2.J(composer, 40512923, new AboutTopBarContent(activity)), composer, 12582918, 0x7a);
        }
        return Unit.INSTANCE;
    }
}
