/*
 * Opens a rename prompt for the single selected file. It resolves the selected paths to vault
 * entries, takes the only result, and pre-fills the prompt with that entry's file name. It passes
 * a RenameFileCallback bound to that entry, which the prompt uses to apply the new name.
 */
package com.daltalin.vault.file.ui.main;

import android.app.Activity;
import app.media.VaultEntry;

import java.util.Set;

public final class RenameSelectedFileAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final VaultData vaultData;
    public final Activity activity;
    public final androidx.compose.runtime.State<Set<String>> selectedFiles;

    public RenameSelectedFileAction(VaultData vaultData, Activity activity, androidx.compose.runtime.State<? extends Set<String>> state) {
        super(0);
        this.vaultData = vaultData;
        this.activity = activity;
        this.selectedFiles = (androidx.compose.runtime.State<Set<String>>) (androidx.compose.runtime.State) state;
    }

    @Override
    public final Object invoke() {
        // single() throws when the lookup returns no entry or more than one, so this action needs
        // exactly one selected path that resolves to an entry.
        VaultEntry file = (VaultEntry) kotlin.collections.CollectionsKt.single(vaultData.getFilesByPaths(FileScreen.selectedValue(selectedFiles)));
        Activity activity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "<this>");
        String path = file.path;
        // File name after the last path separator
        String initialText = path.substring(kotlin.text.StringsKt.lastIndexOf(path, '/', kotlin.text.StringsKt.getLastIndex(path), false) + 1);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(initialText, "this as java.lang.String).substring(startIndex)");
        // The callback holds the entry resolved here rather than the selection, so a later change
        // to the selection does not change which file is renamed.
        app.vault.browse.RenamePrompt.show(activity, initialText, new RenameFileCallback(vaultData, file));
        return kotlin.Unit.INSTANCE;
    }
}
