/*
 * Click handler that queues a copy. It stores a COPY action paired with the currently selected
 * path set as the view data's pending operation, then clears the selection.
 */
package com.daltalin.vault.file.ui.main;

import com.daltalin.vault.file.util.FileOperation;

import java.util.Set;

public final class CopyFilesAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final VaultData data;
    public final androidx.compose.runtime.State<Set<String>> selectedPaths;

    public CopyFilesAction(androidx.compose.runtime.State state, VaultData vaultData) {
        super(0);

        this.data = vaultData;
        this.selectedPaths = state;
    }

    @Override
    public final Object invoke() {
        VaultData vaultData = data;
        FileOperation.Action action = FileOperation.Action.COPY;
        androidx.compose.runtime.State selectedPaths = this.selectedPaths;
        // The selected set is read into the pair before clearSelection runs on the next line.
        vaultData.getPendingOperation().setValue(new kotlin.Pair(action, FileScreen.selectedValue(selectedPaths)));
        vaultData.clearSelection();
        return kotlin.Unit.INSTANCE;
    }
}
