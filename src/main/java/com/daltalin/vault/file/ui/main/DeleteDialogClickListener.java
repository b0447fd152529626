/*
 * Carries out a confirmed delete. On a dialog click it copies the current selection into a list,
 * clears the selection in VaultData, and starts a DELETE FileOperation for the vault with that
 * list. Both branches of the switch on kind run the same steps, so kind does not change the
 * outcome. The dialog's own arguments are not used.
 */
package com.daltalin.vault.file.ui.main;

import android.app.Activity;
import android.content.DialogInterface;

import com.daltalin.vault.file.util.FileOperation;

import java.util.List;
import java.util.Set;

public final class DeleteDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Activity activity;
    /**
     * Compose state that holds the selected set. It is read when the button is clicked, not when
     * the listener is built.
     */
    public final androidx.compose.runtime.State selection;
    public final VaultData vaultData;
    public final app.vault.Vault vault;

    public DeleteDialogClickListener(VaultData vaultData, Activity activity, app.vault.Vault vault, androidx.compose.runtime.State state, int i) {
        this.kind = i;
        this.vaultData = vaultData;
        this.activity = activity;
        this.vault = vault;
        this.selection = state;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        FileOperation.Action action = FileOperation.Action.DELETE;
        switch (this.kind) {
            case 0: {
                VaultData vaultData = this.vaultData;
                Activity activity = this.activity;
                app.vault.Vault vault = this.vault;
                androidx.compose.runtime.State state = this.selection;
                // Each captured value is checked for null before use, and the check throws on the
                // first null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vaultData, "$viewModel");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "$activity");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vault, "$vault");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$selection$delegate");
                // The selection is copied before clearSelection runs, so the operation still gets
                // every item that was selected at click time.
                List list = kotlin.collections.CollectionsKt.toList((Set) state.getValue());
                vaultData.clearSelection();
                // The two trailing nulls are passed as given, and only the activity, action, vault
                // and list vary.
                FileOperation.Launcher.start(activity, action, vault, list, null, null);
                return;
            }
            default: {
                VaultData vaultData = this.vaultData;
                Activity activity = this.activity;
                app.vault.Vault vault = this.vault;
                androidx.compose.runtime.State state = this.selection;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vaultData, "$viewModel");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "$activity");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vault, "$vault");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$selection$delegate");
                List list = kotlin.collections.CollectionsKt.toList((Set) state.getValue());
                vaultData.clearSelection();
                FileOperation.Launcher.start(activity, action, vault, list, null, null);
                return;
            }
        }
    }
}
