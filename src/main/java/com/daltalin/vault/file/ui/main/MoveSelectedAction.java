/*
 * No-argument callback that marks the selected paths as a pending move on the vault and then
 * clears the selection, the same flow as the copy action but with the MOVE action.
 */
package com.daltalin.vault.file.ui.main;

import androidx.compose.runtime.State;

import com.daltalin.vault.file.util.FileOperation;

import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MoveSelectedAction extends Lambda implements Function0 {
    public final State<Set<String>> selectedFiles;
    public final VaultData vaultData;

    public MoveSelectedAction(State state, VaultData vaultData) {
        super(0);
        this.vaultData = vaultData;
        this.selectedFiles = state;
    }

    @Override
    public final Object invoke() {
        // The pair pairs MOVE with the paths read now, before clearSelection runs below.
        vaultData.getPendingOperation().setValue(new Pair<>(FileOperation.Action.MOVE, PicturesScreen.selectedPathsOf(selectedFiles)));
        vaultData.clearSelection();
        return Unit.INSTANCE;
    }
}
