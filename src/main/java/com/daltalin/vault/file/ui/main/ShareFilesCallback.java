package com.daltalin.vault.file.ui.main;

import android.app.Activity;
import android.net.Uri;

import model.VaultEntry;
import app.vault.Vault;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ShareFilesCallback extends s8.k_2 implements r8.l_2 {
    public final Activity activity;
    public final Vault vault;
    public final g0.a3_2<VaultEntry> currentDirState;

    public ShareFilesCallback(Activity activity, Vault vault, g0.a3_2<VaultEntry> state) {
        super(1);

        this.activity = activity;
        this.vault = vault;
        this.currentDirState = state;
    }

    @Override
    public final Object e0(Object obj) {
        String str;
        List<File> externalFiles = (List) obj;
        boolean empty = true;
        if (!(externalFiles == null || externalFiles.isEmpty())) {
            empty = false;
        }

        if (!empty) {
            // Import selected files into the vault
            List list = new ArrayList(g8.n_2.K0(externalFiles, 10));
            for (File file : externalFiles) {
                list.add(Uri.fromFile(file));
            }

            FileScreen fileScreen = FileScreen.INSTANCE;

            VaultEntry entry = currentDirState.getValue();

            if (entry == null || (str = entry.path) == null) {
                str = "";
            }

            s8.j_2.e(activity, "activity");
            s8.j_2.e(vault, "vault");
            new ImportDialog(activity, list, vault, str).dialog.show();
        }

        return f8.l_2.a;
    }
}
