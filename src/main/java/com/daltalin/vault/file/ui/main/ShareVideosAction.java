package com.daltalin.vault.file.ui.main;

import android.app.Activity;

import app.vault.Vault;

import java.util.List;

public final class ShareVideosAction extends s8.k_2 implements r8.l_2 {
    public final Activity activity;
    public final Vault vault;

    public ShareVideosAction(Activity activity, Vault vault) {
        super(1);

        this.activity = activity;
        this.vault = vault;
    }

    @Override
    public final Object e0(Object obj) {
        List uris = (List) obj;
        boolean empty = true;
        if (!(uris == null || uris.isEmpty())) {
            empty = false;
        }
        if (!empty) {
            s8.j_2.e(activity, "activity");
            s8.j_2.e(uris, "uris");
            s8.j_2.e(vault, "vault");

            new ImportDialog(activity, uris, vault, "Videos").dialog.show();
        }

        return f8.l_2.a;
    }
}
