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
    public final Activity launcher;
    public final Vault store;
    public final State<Set<String>> selection;

    public MoveSelectedVideosToFolder(Activity activity, State selection, Vault store, VaultData data) {
        super(1);
        this.data = data;
        this.launcher = activity;
        this.store = store;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object obj) {
        File dir = (File) obj;
        // A null folder means the pick was cancelled, so neither the selection nor any files are
        // touched.
        if (dir != null) {
            // The paths are copied before the selection is cleared, so the move still gets them.
            List desPath = CollectionsKt.toList(VideoScreen.selectedValue(this.selection));
            this.data.clearSelection();
            FileOperation.Launcher.start(this.launcher, FileOperation.Action.MOVE, this.store, desPath, null, dir.getPath());
        }
        return Unit.INSTANCE;
    }
}
