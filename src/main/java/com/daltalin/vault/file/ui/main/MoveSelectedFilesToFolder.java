/*
 * Handles a chosen directory: given a non-null one, it snapshots the selected paths, clears the
 * selection on the shared VaultData, and starts a MOVE file operation on the vault into that
 * directory. A null argument does nothing.
 */
package com.daltalin.vault.file.ui.main;

import android.app.Activity;

import androidx.compose.runtime.State;

import app.vault.Vault;
import com.daltalin.vault.file.util.FileOperation;

import java.io.File;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MoveSelectedFilesToFolder extends Lambda implements Function1 {
    public final VaultData data;
    public final Activity activity;
    public final Vault vault;
    public final State<Set<String>> selection;

    public MoveSelectedFilesToFolder(Activity activity, State selection, Vault vault, VaultData data) {
        super(1);
        this.data = data;
        this.activity = activity;
        this.vault = vault;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object obj) {
        File dir = (File) obj;
        if (dir != null) {
            // toList copies the selection into a list before clearSelection runs, so the move
            // still gets every path that was selected.
            List desPath = CollectionsKt.toList(FileScreen.selectedValue(this.selection));
            this.data.clearSelection();

            // The target is passed as the directory's path string.
            FileOperation.Launcher.start(this.activity, FileOperation.Action.MOVE, this.vault, desPath, null, dir.getPath());
        }
        return Unit.INSTANCE;
    }
}
