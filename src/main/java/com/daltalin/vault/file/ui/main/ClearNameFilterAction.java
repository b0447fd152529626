package com.daltalin.vault.file.ui.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearNameFilterAction extends Lambda implements Function0 {
    public final VaultData $data;

    public ClearNameFilterAction(VaultData data) {
        super(0);
        this.$data = data;
    }

    @Override
    public final Object invoke() {
        // Setting the name filter to null clears the filter.
        this.$data.getNameFilter().setValue(null);
        return Unit.INSTANCE;
    }
}
