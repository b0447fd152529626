package com.daltalin.vault.file.ui.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Closes the open album the same way as the album branch of AlbumBackHandler.
 */
public final class CloseAlbumAction extends Lambda implements Function0 {
    public final VaultData $data;

    public CloseAlbumAction(VaultData data) {
        super(0);
        this.$data = data;
    }

    @Override
    public final Object invoke() {
        // Setting the open album path to null closes the album.
        this.$data.getOpenAlbumPath().setValue(null);
        return Unit.INSTANCE;
    }
}
