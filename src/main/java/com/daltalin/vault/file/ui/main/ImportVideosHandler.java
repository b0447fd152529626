/*
 * Result callback for a video picker. Whenever it receives a non-empty list of Uris, it opens an
 * ImportDialog that imports them into the vault's "Videos" folder.
 */
package com.daltalin.vault.file.ui.main;

import android.app.Activity;

import app.vault.Vault;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImportVideosHandler extends Lambda implements Function1 {
    public final Activity activity;
    public final Vault vault;

    public ImportVideosHandler(Activity activity, Vault vault) {
        super(1);

        this.activity = activity;
        this.vault = vault;
    }

    @Override
    public final Object invoke(Object obj) {
        List uris = (List) obj;
        boolean empty = true;
        if (!(uris == null || uris.isEmpty())) {
            empty = false;
        }
        // A null or empty result, as when the picker is cancelled with nothing chosen, skips the
        // dialog.
        if (!empty) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(uris, "uris");
            Intrinsics.checkNotNullParameter(vault, "vault");

            // The target folder is fixed to "Videos", unlike the file import, which uses the
            // current directory.
            new ImportDialog(activity, uris, vault, "Videos").dialog.show();
        }

        return Unit.INSTANCE;
    }
}
