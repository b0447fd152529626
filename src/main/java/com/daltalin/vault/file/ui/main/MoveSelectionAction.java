/*
 * Marks the current selection for moving. Invoking it stores a pair of MOVE and the selected paths
 * as the vault's pending operation, then clears the selection. A paste action such as
 * PasteIntoAlbumAction later reads that pair to start the operation.
 */
package com.daltalin.vault.file.ui.main;

import androidx.compose.runtime.State;

import com.daltalin.vault.file.util.FileOperation;

import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MoveSelectionAction extends Lambda implements Function0 {
    public final VaultData $viewModel;

    public final State<Set<String>> selection;

    public MoveSelectionAction(State selections, VaultData viewModel) {
        super(0);
        this.$viewModel = viewModel;
        this.selection = selections;
    }

    @Override
    public final Object invoke() {
        this.$viewModel.getPendingOperation().setValue(new Pair<>(FileOperation.Action.MOVE, FileScreen.selectedValue(this.selection)));
        this.$viewModel.clearSelection();
        return Unit.INSTANCE;
    }
}
