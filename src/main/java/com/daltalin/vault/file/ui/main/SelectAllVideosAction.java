/*
 * Adds the path of every loaded video item to the vault's selection. The list is read from the
 * state at the moment the action runs, and a null state or a null result selects nothing.
 */
package com.daltalin.vault.file.ui.main;

import androidx.compose.runtime.State;

import app.media.LoadState;
import app.vault.browse.VaultFileItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.collections.immutable.ImmutableList;

/**
 * Select-all action for the video grid, matching the file version but keyed by video.path.
 */
public final class SelectAllVideosAction extends Lambda implements Function0 {
    /**
     * Load state of the video list; only the list returned by resultOrNull is used.
     */
    public final State<LoadState<ImmutableList<VaultFileItem>>> videos;
    public final VaultData vault;

    public SelectAllVideosAction(State<? extends LoadState<? extends ImmutableList<VaultFileItem>>> state, VaultData vaultData) {
        super(0);
        this.videos = (State<LoadState<ImmutableList<VaultFileItem>>>) (State) state;
        this.vault = vaultData;
    }

    @Override
    public final Object invoke() {
        State<LoadState<ImmutableList<VaultFileItem>>> state = this.videos;
        LoadState<ImmutableList<VaultFileItem>> value = state.getValue();
        if (value != null) {
            Iterable videos = app.media.LoadStatesKt.resultOrNull(value);
            if (videos != null) {
                VaultData vaultData = this.vault;
                for (VaultFileItem video : (Iterable<VaultFileItem>) videos) {
                    vaultData.getClass();
                    // checkNotNullParameter throws on a null item before its path is read, so
                    // items after it in the list are not selected.
                    Intrinsics.checkNotNullParameter(video, "video");
                    vaultData.addSelection(video.path);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
