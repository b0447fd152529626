/*
 * Recomposition callback that redraws PicturesScreen's import action for the captured screen and
 * VaultData.
 */
package com.daltalin.vault.file.ui.main;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PicturesImportActionRecompose extends Lambda implements Function2 {
    public final PicturesScreen screen;
    public final VaultData vault;
    public final int changed;

    public PicturesImportActionRecompose(PicturesScreen picturesScreen, VaultData vaultData, int i) {
        super(2);
        this.screen = picturesScreen;
        this.vault = vaultData;
        this.changed = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The incoming flags are read but ignored; instead, the flags captured at creation are
        // passed with bit 0 set, together with the composer of the current pass.
        PicturesScreen.renderImportAction(this.screen, this.vault, (Composer) obj, this.changed | 1);
        return Unit.INSTANCE;
    }
}
