/*
 * Recomposition callback that runs the albums rendering of a PicturesScreen again for the same
 * screen and vault, using the change flags captured when it was made.
 */
package com.daltalin.vault.file.ui.main;

public final class AlbumsRecompose extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final PicturesScreen screen;
    public final VaultData vault;

    public AlbumsRecompose(PicturesScreen picturesScreen, VaultData vaultData, int changed) {
        super(2);
        this.screen = picturesScreen;
        this.vault = vaultData;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int flags) {
        // ORs 1 into the flags stored at construction before rendering, so 4 becomes 5 and 5 stays
        // 5.
        PicturesScreen.renderAlbums(this.screen, this.vault, composer, this.changed | 1);
    }
}
