/*
 * Shows a rename prompt for the one selected video. The selection is read through
 * VideoScreen.selectedValue and resolved to a single vault entry. The prompt starts with that
 * entry's file name, and a RenameVideoCallback bound to the entry receives the name the user
 * enters.
 */
package com.daltalin.vault.file.ui.main;

import android.app.Activity;

import androidx.compose.runtime.State;

import app.media.VaultEntry;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class RenameSelectedVideoAction extends Lambda implements Function0 {
    public final VaultData vaultData;
    public final Activity activity;
    public final State<Set<String>> selectedFiles;

    public RenameSelectedVideoAction(VaultData vaultData, Activity activity, State<? extends Set<String>> state) {
        super(0);
        this.vaultData = vaultData;
        this.activity = activity;
        this.selectedFiles = (State<Set<String>>) (State) state;
    }

    @Override
    public final Object invoke() {
        // single() fails with an exception unless exactly one entry comes back, so zero or several
        // selected videos stop the action before any prompt opens.
        VaultEntry file = (VaultEntry) CollectionsKt.single(vaultData.getFilesByPaths(VideoScreen.selectedValue(selectedFiles)));
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(file, "<this>");
        String path = file.path;
        // File name after the last path separator
        String initialText = path.substring(StringsKt.lastIndexOf(path, '/', StringsKt.getLastIndex(path), false) + 1);
        Intrinsics.checkNotNullExpressionValue(initialText, "this as java.lang.String).substring(startIndex)");
        // The entry is captured when the prompt opens, so the rename still applies to it if the
        // selection changes while the prompt is shown.
        app.vault.browse.RenamePrompt.show(activity, initialText, new RenameVideoCallback(vaultData, file));
        return Unit.INSTANCE;
    }
}
