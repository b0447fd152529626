package com.daltalin.vault.file.ui.main;

import functions.Function2;
import internal.Lambda;
import kotlin.Unit;
import runtime.Composer;

/**
 * Recomposes PicturesScreen content for one vault with the flags captured when the group was
 * built.
 */
public final class ScreenContentUpdater extends Lambda implements Function2 {
    public final PicturesScreen $screen;
    public final int $state;
    public final VaultData $vaultData;

    public ScreenContentUpdater(PicturesScreen picturesScreen, VaultData vaultData, int flags) {
        super(2);
        $screen = picturesScreen;
        $vaultData = vaultData;
        $state = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is forced into the flags on every recomposition call.
        PicturesScreen.content($screen, $vaultData, composer2, this.$state | 1);
        return Unit.INSTANCE;
    }
}
