package com.daltalin.vault.file.ui.main;

import android.content.Context;

import app.browser.ComposeComponentsKt;
import model.Empty;
import app.vault.Vault;

public final class VideoScreenContent extends s8.k_2 implements r8.p_2 {
    public final VaultData data;

    public VideoScreenContent(VaultData vaultData) {
        super(2);
        this.data = vaultData;
    }

    @Override
    public final Object Z(Object obj, Object obj2) {
        g0.h_2 composer = (g0.h_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.w()) {
            composer.e();
        } else {
            Context context = (Context) composer.C(androidx.compose.ui.platform.y_2.b_4);
            VaultData data = this.data;
            Vault vault = data.vault;
            g0.k1_2 collectState = ba.w_2.e(data.selectedPaths, Empty.INSTANCE, composer);
            VaultData data2 = this.data;
            ComposeComponentsKt.LiveDataContent(data2.paths, androidx.activity.result.f_2.J(composer, 1793853417, new VideoListContentLambda(collectState, data2, context, vault)), composer, 56);
        }

        return f8.l_2.a;
    }
}
