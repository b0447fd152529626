/*
 * Callback that takes a chosen destination folder and starts a move of the currently selected
 * items from the captured vault into that folder, clearing the selection first.
 */
package com.daltalin.vault.file.ui.main;

import android.app.Activity;

import androidx.compose.runtime.State;

import app.vault.Vault;
import com.daltalin.vault.file.util.FileOperation;
import com.daltalin.vault.file.util.FileOperation.Action;

import java.io.File;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MoveFileHandler extends Lambda implements Function1 {
    public final Activity activity;
    public final Vault fileOperationSource;
    public final State<Set<String>> selectedNames;
    public final VaultData vault;

    public MoveFileHandler(Activity activity, State state, Vault source, VaultData vaultData) {
        super(1);
        this.vault = vaultData;
        this.activity = activity;
        this.fileOperationSource = source;
        this.selectedNames = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        File file = (File) obj;
        // A null file does nothing: the selection is kept and no operation starts.
        if (file != null) {
            Vault source = this.fileOperationSource;
            // The names are copied into a list before clearSelection runs, so the move gets the
            // names that were selected at the moment of the call.
            List<String> names = CollectionsKt.toList(PicturesScreen.selectedPathsOf(this.selectedNames));
            this.vault.clearSelection();
            // Starts a MOVE from the captured source vault with the copied names, targeting the
            // folder's path string.
            FileOperation.Launcher.start(this.activity, Action.MOVE, source, names, null, file.getPath());
        }
        return Unit.INSTANCE;
    }
}
