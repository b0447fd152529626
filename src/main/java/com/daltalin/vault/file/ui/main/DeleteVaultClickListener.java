/*
 * Starts deleting a vault when the confirm button of the delete dialog is pressed.
 * ShowDeleteVaultDialogAction attaches it to that button.
 */
package com.daltalin.vault.file.ui.main;

import android.content.DialogInterface;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteVaultClickListener implements DialogInterface.OnClickListener {
    public final VaultData $viewModel;

    public DeleteVaultClickListener(VaultData vaultData) {
        $viewModel = vaultData;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        var vaultData = $viewModel;
        Intrinsics.checkNotNullParameter(vaultData, "$viewModel");
        // The deletion runs as a coroutine in the vault data's own scope, so onClick returns right
        // away. The which argument is not read, because this listener is only set on the positive
        // button.
        BuildersKt.launch(vaultData.getScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteVaultCoroutine(vaultData, null));
    }
}
