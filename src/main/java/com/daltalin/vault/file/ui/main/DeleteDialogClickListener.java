package com.daltalin.vault.file.ui.main;

import android.app.Activity;
import android.content.DialogInterface;

import com.daltalin.vault.file.util.FileOperation;

import java.util.List;
import java.util.Set;

/**
 * One listener class serves two delete dialogs. kind 0 is the album screen and any other value is
 * the video screen; both branches do identical work.
 */
public final class DeleteDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Activity activity;
    public final g0.a3_2 selection;
    public final VaultData vault;
    public final p5.a_2 vaultKey;

    public DeleteDialogClickListener(VaultData vaultData, Activity activity, p5.a_2 vault, g0.a3_2 state, int i) {
        this.kind = i;
        this.vault = vaultData;
        this.activity = activity;
        this.vaultKey = vault;
        this.selection = state;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        FileOperation.Action action = FileOperation.Action.DELETE;
        switch (this.kind) {
            case 0: {
                VaultData vaultData = this.vault;
                Activity activity = this.activity;
                p5.a_2 vault = this.vaultKey;
                g0.a3_2 state = this.selection;
                s8.j_2.e(vaultData, "$viewModel");
                s8.j_2.e(activity, "$activity");
                s8.j_2.e(vault, "$vault");
                s8.j_2.e(state, "$selection$delegate");
                AlbumUtils albumUtils = AlbumUtils.INSTANCE;
                // The selection set is copied into a list first. The following clearSelection()
                // would otherwise empty the state before the delete operation receives the paths.
                List list = g8.r_2.n1((Set) state.getValue());
                vaultData.clearSelection();
                // The trailing nulls leave the operation's optional arguments unset. Deletion runs
                // through FileOperation, not inside the dialog callback.
                FileOperation.Launcher.start(activity, action, vault, list, null, null);
                return;
            }
            default: {
                VaultData vaultData2 = this.vault;
                Activity activity2 = this.activity;
                p5.a_2 vault2 = this.vaultKey;
                g0.a3_2 state2 = this.selection;
                s8.j_2.e(vaultData2, "$viewModel");
                s8.j_2.e(activity2, "$activity");
                s8.j_2.e(vault2, "$vault");
                s8.j_2.e(state2, "$selection$delegate");
                VideoScreen videoScreen = VideoScreen.INSTANCE;
                List list2 = g8.r_2.n1((Set) state2.getValue());
                vaultData2.clearSelection();
                FileOperation.Launcher.start(activity2, action, vault2, list2, null, null);
                return;
            }
        }
    }
}
