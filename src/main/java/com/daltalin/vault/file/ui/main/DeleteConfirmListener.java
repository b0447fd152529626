/*
 * Handles the positive button of a delete confirmation. It snapshots the current selection, clears
 * the selection in VaultData, and starts a DELETE file operation on the vault for the snapshotted
 * paths. ShowDeleteDialogAction builds this listener with the same selection state it used for the
 * dialog message.
 */
package com.daltalin.vault.file.ui.main;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.compose.runtime.State;

import com.daltalin.vault.file.util.FileOperation;

import java.util.List;
import java.util.Set;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final VaultData $viewModel;
    public final Activity $activity;
    public final State $selection$delegate;

    public DeleteConfirmListener(VaultData vaultViewModel, Activity activity, State state) {
        this.$viewModel = vaultViewModel;
        this.$activity = activity;
        this.$selection$delegate = state;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i10) {
        VaultData $viewModel = this.$viewModel;
        Activity $activity = this.$activity;
        State $selection$delegate = this.$selection$delegate;
        // The selection is copied into a list before clearSelection runs, so the paths deleted are
        // the ones selected when the button was pressed.
        List<String> list = kotlin.collections.CollectionsKt.toList((Set) $selection$delegate.getValue());
        $viewModel.clearSelection();

        // Both destination arguments are null here, while PasteIntoAlbumAction fills them in for a
        // paste.
        FileOperation.Launcher.start($activity, FileOperation.Action.DELETE, $viewModel.getVault(), list, null, null);
    }
}
