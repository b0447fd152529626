/*
 * Re-runs PicturesScreen.renderPictures for a fixed screen and vault data when Compose asks it to
 * recompose. It passes the captured flags with bit 0 set.
 */
package com.daltalin.vault.file.ui.main;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NoAlbumPicturesRecompose extends Lambda implements Function2 {
    public final PicturesScreen $screen;
    public final int $flags;
    public final VaultData $vaultData;

    public NoAlbumPicturesRecompose(PicturesScreen picturesScreen, VaultData vaultData, int flags) {
        super(2);
        $screen = picturesScreen;
        $vaultData = vaultData;
        $flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        ((Number) obj2).intValue();
        // ORing 1 sets the lowest bit. For example, flags 6 become 7, and flags that are already
        // odd stay unchanged.
        PicturesScreen.renderPictures($screen, $vaultData, composer2, $flags | 1);
        return Unit.INSTANCE;
    }
}
