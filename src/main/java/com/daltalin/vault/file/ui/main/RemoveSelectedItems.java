package com.daltalin.vault.file.ui.main;

import androidx.compose.runtime.State;
import app.storage.LoadState;
import app.vault.browse.AlbumGroup;
import app.vault.browse.VaultFileItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Select-all: selects every picture in the open album, or every loaded album when no album is
 * open.
 */
public final class RemoveSelectedItems extends Lambda implements Function0 {
    public final State<AlbumGroup> openAlbum;
    public final VaultData data;
    public final State<LoadState<b9.a_2<AlbumGroup>>> albums;

    public RemoveSelectedItems(State<AlbumGroup> state, VaultData data, State<? extends LoadState<? extends b9.a_2<AlbumGroup>>> state2) {
        super(0);
        this.openAlbum = state;
        this.data = data;
        this.albums = (State<LoadState<b9.a_2<AlbumGroup>>>) (State) state2;
    }

    @Override
    public final Object invoke() {
        if (AlbumUtils.getOpenAlbum(this.openAlbum) != null) {
            AlbumGroup openAlbum = AlbumUtils.getOpenAlbum(this.openAlbum);
            // The album is read a second time, so the null check guards against the state changing
            // after the first read.
            Intrinsics.checkNotNull(openAlbum);
            for (VaultFileItem vaultFileItem : openAlbum.pictures) {
                Intrinsics.checkNotNullParameter(vaultFileItem, "picture");
                // addSelection is called for each path in turn. Any duplicates are handled by the
                // selection itself.
                this.data.addSelection(vaultFileItem.path);
            }
        } else {
            LoadState<b9.a_2<AlbumGroup>> loadState = this.albums.getValue();

            // When the albums have not loaded yet, the list is null and nothing is selected.
            b9.a_2<AlbumGroup> list = loadState != null ? (b9.a_2) g1.c_2.w(loadState) : null;
            if (list != null) {
                for (AlbumGroup albumGroup : list) {
                    Intrinsics.checkNotNullParameter(albumGroup, "album");
                    this.data.addSelection(albumGroup.path);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
