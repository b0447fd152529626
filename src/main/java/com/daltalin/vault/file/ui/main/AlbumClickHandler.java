package com.daltalin.vault.file.ui.main;

import app.vault.browse.AlbumGroup;

/**
 * Handles a click on an album by pushing that album's path into the vault's name filter.
 */
public final class AlbumClickHandler extends s8.k_2 implements r8.l_2 {
    public final VaultData vault;

    public AlbumClickHandler(VaultData vaultData) {
        this.vault = vaultData;
        super(1);
    }

    @Override // r8.l_2
    public final Object e0(Object obj) {
        AlbumGroup albumGroup = (AlbumGroup) obj;
        s8.j_2.e(albumGroup, "it");
        VaultData vaultData = this.vault;
        vaultData.getClass();
        // The path is passed to the filter exactly as the album reports it.
        vaultData.nameFilter.j(albumGroup.path);
        return f8.l_2.a;
    }
}
