/*
 * Shows a confirmation dialog before a vault is deleted. Only the Delete button does anything,
 * through a DeleteVaultClickListener bound to the vault data.
 */
package com.daltalin.vault.file.ui.main;

import android.app.AlertDialog;
import android.content.Context;

import com.daltalin.vault.file.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ShowDeleteVaultDialogAction extends Lambda implements Function0 {
    public final Context $context;
    public final VaultData $vaultData;

    public ShowDeleteVaultDialogAction(Context context, VaultData vaultData) {
        super(0);
        $context = context;
        $vaultData = vaultData;
    }

    @Override
    public final Object invoke() {
        AlertDialog.Builder positiveButton = new AlertDialog.Builder($context).setTitle(R.string.action_delete).setMessage(R.string.message_confirm_delete_vault).setPositiveButton(R.string.action_delete, new DeleteVaultClickListener($vaultData));
        // A null listener on Cancel means the button only dismisses the dialog. Each invocation
        // builds a new dialog.
        positiveButton.setNegativeButton(R.string.action_cancel, null).show();
        return Unit.INSTANCE;
    }
}
