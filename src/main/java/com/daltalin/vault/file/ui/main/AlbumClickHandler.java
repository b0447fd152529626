package com.daltalin.vault.file.ui.main;

import app.vault.browse.AlbumGroup;

/**
 * Handles a click on an album by making that album's path the vault's open album path.
 */
public final class AlbumClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final VaultData vault;

    public AlbumClickHandler(VaultData vaultData) {
        super(1);
        this.vault = vaultData;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AlbumGroup albumGroup = (AlbumGroup) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(albumGroup, "it");
        VaultData vaultData = this.vault;
        vaultData.getClass();
        // The path is stored exactly as the album reports it.
        vaultData.getOpenAlbumPath().setValue(albumGroup.path);
        return kotlin.Unit.INSTANCE;
    }
}
