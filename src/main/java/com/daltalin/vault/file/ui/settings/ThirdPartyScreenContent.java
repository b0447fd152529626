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
 * Scaffold for the third-party screen: the colour comes from the composition local, and the top
 * bar is built from this activity.
 */
public final class ThirdPartyScreenContent extends Lambda implements Function2 {
    public final ThirdPartyActivity activity;

    public ThirdPartyScreenContent(ThirdPartyActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        // Bits 0xb equal to 2 signal no changes, so the previous output is reused.
        if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The final mask 0x7a marks which arguments take their defaults.
            u2_2.a(j1_2.e(s0.h_2.a_2.j), null, ((z_2) composer.consume(a0_2.a_4)).a(), 0L, 0.0F, 0.0F, null, androidx.activity.result.f_2.J(composer, 1384644635, new ThirdPartyTopBarContent(activity)), composer, 12582918, 0x7a);
        }
        return Unit.INSTANCE;
    }
}
