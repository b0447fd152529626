/*
 * Given a non-null directory, it copies the paths from VideoScreen's selection, empties the
 * selection on the shared VaultData, then hands the list, the vault and the directory path to
 * FileOperation's launcher as a MOVE; a null argument returns Unit with no effect.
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

/**
 * Receives the chosen folder and moves the selected videos into it.
 */
public final class MoveSelectedVideosToFolder extends Lambda implements Function1 {
    public final VaultData data;
    public final Activity activity;
    public final Vault vault;
    public final State<Set<String>> selection;

    public MoveSelectedVideosToFolder(Activity activity, State selection, Vault vault, VaultData data) {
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
            // The copy must come first: clearing before copying would leave the move with an
            // emptied selection.
            List desPath = CollectionsKt.toList(VideoScreen.selectedValue(this.selection));
            this.data.clearSelection();
            FileOperation.Launcher.start(this.activity, FileOperation.Action.MOVE, this.vault, desPath, null, dir.getPath());
        }
        return Unit.INSTANCE;
    }
}
