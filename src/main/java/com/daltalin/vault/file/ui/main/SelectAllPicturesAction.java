/*
 * Selects everything visible in the pictures view. When an album is open, every picture path in it
 * is added to the shared selection; otherwise every album path from the loaded list is added. Both
 * States are read when the action runs, not when it is built.
 */
package com.daltalin.vault.file.ui.main;

import androidx.compose.runtime.State;
import app.media.LoadState;
import app.vault.browse.AlbumGroup;
import app.vault.browse.VaultFileItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.collections.immutable.ImmutableList;

public final class SelectAllPicturesAction extends Lambda implements Function0 {
    public final State<AlbumGroup> openAlbum;
    public final VaultData data;
    public final State<LoadState<ImmutableList<AlbumGroup>>> albums;

    public SelectAllPicturesAction(State<AlbumGroup> state, VaultData data, State<? extends LoadState<? extends ImmutableList<AlbumGroup>>> state2) {
        super(0);
        this.openAlbum = state;
        this.data = data;
        this.albums = (State<LoadState<ImmutableList<AlbumGroup>>>) (State) state2;
    }

    @Override
    public final Object invoke() {
        // albumOf is called a second time after this check, and the non-null assertion relies on
        // both calls seeing the same album.
        if (PicturesScreen.albumOf(this.openAlbum) != null) {
            AlbumGroup openAlbum = PicturesScreen.albumOf(this.openAlbum);
            Intrinsics.checkNotNull(openAlbum);
            for (VaultFileItem vaultFileItem : openAlbum.pictures) {
                Intrinsics.checkNotNullParameter(vaultFileItem, "picture");
                // Paths are only added, never removed, so anything already selected outside this
                // album stays selected.
                this.data.addSelection(vaultFileItem.path);
            }
        } else {
            LoadState<ImmutableList<AlbumGroup>> loadState = this.albums.getValue();

            // When the load state is null or resultOrNull gives null, the loop below is skipped
            // and the selection is left unchanged.
            ImmutableList<AlbumGroup> list = loadState != null ? app.media.LoadStatesKt.resultOrNull(loadState) : null;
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
