package com.daltalin.vault.file.ui.main;

import com.daltalin.vault.file.util.FileOperation;

import java.util.Set;

/**
 * Queues a move of the current selection as a pending operation, then clears the selection.
 */
public final class MoveSelectedAction extends s8.k_2 implements r8.a_2 {
    public final g0.a3_2<Set<String>> selectedFiles;
    public final VaultData vaultData;

    public MoveSelectedAction(g0.a3_2 state, VaultData vaultData) {
        super(0);
        this.vaultData = vaultData;
        this.selectedFiles = state;
    }

    @Override
    public final Object C() {
        // The paths are snapshotted into a set before the selection is cleared, so the queued move
        // keeps them.
        vaultData.pendingOperation.j(new f8.f_2<>(FileOperation.Action.MOVE, PicturesScreen.toSet(selectedFiles)));
        vaultData.clearSelection();
        return f8.l_2.a;
    }
}
