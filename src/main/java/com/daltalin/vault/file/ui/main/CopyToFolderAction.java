package com.daltalin.vault.file.ui.main;

import android.app.Activity;
import storage.VaultEntry;

import java.util.Set;

/**
 * Opens the name prompt for the first selected file, prefilled with its current name.
 */
public final class CopyToFolderAction extends s8.k_2 implements r8.a_2 {
    public final VaultData vaultData;
    public final Activity activity;
    public final g0.a3_2<Set<String>> selectedFiles;

    public CopyToFolderAction(VaultData vaultData, Activity activity, g0.a3_2<? extends Set<String>> state) {
        super(0);
        this.vaultData = vaultData;
        this.activity = activity;
        this.selectedFiles = (g0.a3_2<Set<String>>) (g0.a3_2) state;
    }

    @Override
    public final Object C() {
        // Uses only the first match; throws if none of the selected paths resolve to an entry.
        VaultEntry file = (VaultEntry) g8.r_2.i1(vaultData.getFilesByPaths(PicturesKt.selectedValue(selectedFiles)));
        Activity activity = this.activity;
        s8.j_2.e(file, "<this>");
        String path = file.path;
        // File name after the last path separator
        String initialText = path.substring(a9.l_2.k1(path, '/', 0, 6) + 1);
        s8.j_2.d(initialText, "this as java.lang.String).substring(startIndex)");
        // Confirming the prompt renames the file through the callback.
        ba.l0_2.U(activity, initialText, new FileSelectLambda(vaultData, file));
        return f8.l_2.a;
    }
}
