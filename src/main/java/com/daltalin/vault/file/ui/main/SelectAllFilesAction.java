/*
 * Adds the path of every file in the loaded list to the vault's selection. A null state or a null
 * result selects nothing. FileOverflowMenuContent builds this action for its select-all item.
 */
package com.daltalin.vault.file.ui.main;

import androidx.compose.runtime.State;

import app.media.LoadState;
import app.media.VaultEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.collections.immutable.ImmutableList;

public final class SelectAllFilesAction extends Lambda implements Function0 {
    public final State<LoadState<ImmutableList<VaultEntry>>> files;
    public final VaultData vault;

    public SelectAllFilesAction(State<? extends LoadState<? extends ImmutableList<VaultEntry>>> state, VaultData vaultData) {
        super(0);
        this.files = (State<LoadState<ImmutableList<VaultEntry>>>) (State) state;
        this.vault = vaultData;
    }

    @Override
    public final Object invoke() {
        State<LoadState<ImmutableList<VaultEntry>>> state = this.files;
        // The list is read when the action runs, so files that finished loading after the menu was
        // built are included.
        LoadState<ImmutableList<VaultEntry>> value = state.getValue();
        if (value != null) {
            // A null from resultOrNull means no loaded list, and the loop is skipped.
            Iterable files = app.media.LoadStatesKt.resultOrNull(value);
            if (files != null) {
                VaultData vaultData = this.vault;
                for (VaultEntry file : (Iterable<VaultEntry>) files) {
                    vaultData.getClass();
                    // checkNotNullParameter throws on a null entry before its path is read, so
                    // entries after it are not selected.
                    Intrinsics.checkNotNullParameter(file, "file");
                    // Selection is keyed by file.path. If select toggles, already-selected entries
                    // would be deselected, so callers show this action only when not every file is
                    // selected.
                    vaultData.addSelection(file.path);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
