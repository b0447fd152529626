/*
 * Clears the vault's pending operation when invoked, so any move waiting to be pasted is dropped;
 * the selection is left untouched, and Unit is always returned.
 */
package com.daltalin.vault.file.ui.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CancelPendingAlbumOperationAction extends Lambda implements Function0 {
    public final VaultData $data;

    public CancelPendingAlbumOperationAction(VaultData data) {
        super(0);
        this.$data = data;
    }

    @Override
    public final Object invoke() {
        this.$data.getPendingOperation().setValue(null);
        return Unit.INSTANCE;
    }
}
