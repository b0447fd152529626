/*
 * One-argument callback that takes a list of uris and, when the list holds at least one, shows a
 * new ImportDialog that targets the "Pictures" directory of the captured vault.
 */
package com.daltalin.vault.file.ui.main;

import android.app.Activity;
import android.net.Uri;

import app.vault.Vault;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImportPicturesHandler extends Lambda implements Function1 {
    public final Activity activity;
    public final Vault vault;

    public ImportPicturesHandler(Activity activity, Vault vault) {
        super(1);
        this.activity = activity;
        this.vault = vault;
    }

    @Override
    public Object invoke(Object obj) {
        List<Uri> list = (List) obj;
        // A null or empty list shows nothing and still returns Unit.
        if (!(list == null || list.isEmpty())) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(list, "uris");
            Intrinsics.checkNotNullParameter(vault, "vault");
            // Each call builds a fresh dialog, and nothing here keeps a reference to it.
            new ImportDialog(activity, list, vault, "Pictures").dialog.show();
        }
        return Unit.INSTANCE;
    }
}
