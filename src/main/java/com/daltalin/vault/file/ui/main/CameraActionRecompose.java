/*
 * Restart lambda for the camera action group. Compose stores it and invokes it with a composer to
 * re-run PicturesScreen.renderCameraAction with the captured screen and data.
 */
package com.daltalin.vault.file.ui.main;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CameraActionRecompose extends Lambda implements Function2 {
    public final PicturesScreen screen;
    public final VaultData data;
    public final int changed;

    public CameraActionRecompose(PicturesScreen picturesScreen, VaultData vaultData, int i) {
        super(2);
        this.screen = picturesScreen;
        this.data = vaultData;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();

        // Setting bit 1 on the saved change flags makes the restarted call run its body instead of
        // skipping.
        PicturesScreen.renderCameraAction(this.screen, this.data, composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
