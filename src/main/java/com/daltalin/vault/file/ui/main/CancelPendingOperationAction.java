/*
 * Clears a vault's pending operation by setting it to null when invoked. The field named
 * $viewModel holds VaultData, not a view model.
 */
package com.daltalin.vault.file.ui.main;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CancelPendingOperationAction extends Lambda implements Function0 {
    public final VaultData $viewModel;

    public CancelPendingOperationAction(VaultData vaultData) {
        super(0);
        $viewModel = vaultData;
    }

    @Override
    public final Object invoke() {
        $viewModel.getPendingOperation().setValue(null);
        return Unit.INSTANCE;
    }
}
