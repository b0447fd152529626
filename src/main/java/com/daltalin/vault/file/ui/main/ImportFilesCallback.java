/*
 * Result callback for picking external files. It turns each picked File into a file Uri and opens
 * an ImportDialog that targets the directory currently shown in the vault. A null or empty list
 * does nothing, and the callback always returns Unit.
 */
package com.daltalin.vault.file.ui.main;

import android.app.Activity;
import android.net.Uri;

import androidx.compose.runtime.State;

import app.media.VaultEntry;
import app.vault.Vault;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImportFilesCallback extends Lambda implements Function1 {
    public final Activity activity;
    public final Vault vault;
    public final State<VaultEntry> currentDirState;

    public ImportFilesCallback(Activity activity, Vault vault, State<VaultEntry> state) {
        super(1);

        this.activity = activity;
        this.vault = vault;
        this.currentDirState = state;
    }

    @Override
    public final Object invoke(Object obj) {
        String str;
        List<File> externalFiles = (List) obj;
        boolean empty = true;
        // Both a null list and an empty list leave empty true, so no dialog is opened.
        if (!(externalFiles == null || externalFiles.isEmpty())) {
            empty = false;
        }

        if (!empty) {
            // Import selected files into the vault
            List list = new ArrayList(CollectionsKt.collectionSizeOrDefault(externalFiles, 10));
            for (File file : externalFiles) {
                list.add(Uri.fromFile(file));
            }

            VaultEntry entry = currentDirState.getValue();

            // With no current entry, or an entry whose path is null, the import target falls back
            // to the empty string, so files are imported without a directory prefix. With a
            // current path of "Docs", two files become ImportDialog(activity, [uri1, uri2], vault,
            // "Docs").
            if (entry == null || (str = entry.path) == null) {
                str = "";
            }

            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(vault, "vault");
            new ImportDialog(activity, list, vault, str).dialog.show();
        }

        return Unit.INSTANCE;
    }
}
