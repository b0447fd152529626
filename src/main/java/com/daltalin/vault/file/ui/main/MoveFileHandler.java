package com.daltalin.vault.file.ui.main;

import android.app.Activity;

import com.daltalin.vault.file.util.FileOperation.Action;
import com.daltalin.vault.file.util.FileOperation.Launcher;

import app.vault.Vault;

import java.io.File;
import java.util.List;
import java.util.Set;

/**
 * Starts a move of the selected names into the chosen folder.
 */
public final class MoveFileHandler extends s8.k_2 implements r8.l_2 {
    public final Activity activity;
    public final Vault fileOperationSource;
    public final g0.a3_2<Set<String>> selectedNames;
    public final VaultData vault;

    public MoveFileHandler(Activity activity, g0.a3_2 state, Vault source, VaultData vaultData) {
        this.vault = vaultData;
        this.activity = activity;
        this.fileOperationSource = source;
        this.selectedNames = state;
        super(1);
    }

    @Override // r8.l_2
    public final Object e0(Object obj) {
        File file = (File) obj;
        // A null file means no folder was picked, so nothing moves and the selection stays.
        if (file != null) {
            Vault source = this.fileOperationSource;
            // The names are copied into a list before the selection is cleared, so the move still
            // gets them.
            List<String> names = g8.r_2.n1(PicturesScreen.selectedNames(this.selectedNames));
            this.vault.clearSelection();
            // The destination is the picked folder's path.
            Launcher.start(this.activity, Action.MOVE, source, names, null, file.getPath());
        }
        return f8.l_2.a;
    }
}
