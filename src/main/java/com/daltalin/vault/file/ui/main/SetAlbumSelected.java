/*
 * Sets one album's membership in the shared selection: true adds its path to VaultData, false
 * removes it.
 */
package com.daltalin.vault.file.ui.main;

import app.vault.browse.AlbumGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetAlbumSelected extends Lambda implements Function2 {
    public final VaultData data;

    public SetAlbumSelected(VaultData data) {
        super(2);
        this.data = data;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AlbumGroup album = (AlbumGroup) obj;
        // Unboxing throws if the flag is null.
        boolean selected = (Boolean) obj2;
        Intrinsics.checkNotNullParameter(album, "album");
        VaultData vaultData;
        if (selected) {
            vaultData = this.data;
            vaultData.addSelection(album.path);
        } else {
            vaultData = this.data;
            vaultData.removeSelection(album.path);
        }
        return Unit.INSTANCE;
    }
}
