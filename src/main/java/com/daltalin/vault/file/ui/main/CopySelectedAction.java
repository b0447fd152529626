/*
 * Queues a copy of whatever paths are currently selected as the vault's pending operation, then
 * empties the selection; it is a no-argument callback.
 */
package com.daltalin.vault.file.ui.main;

import com.daltalin.vault.file.util.FileOperation;

import java.util.Set;

public final class CopySelectedAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.runtime.State<Set<String>> selectedFiles;
    public final VaultData vaultData;

    public CopySelectedAction(androidx.compose.runtime.State state, VaultData vaultData) {
        super(0);
        this.vaultData = vaultData;
        this.selectedFiles = state;
    }

    @Override
    public final Object invoke() {
        // The paths are read from the selection state here, before clearSelection runs on the next
        // line.
        vaultData.getPendingOperation().setValue(new kotlin.Pair<>(FileOperation.Action.COPY, PicturesScreen.selectedPathsOf(selectedFiles)));
        vaultData.clearSelection();
        return kotlin.Unit.INSTANCE;
    }
}
