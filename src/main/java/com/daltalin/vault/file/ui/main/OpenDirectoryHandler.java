/*
 * One-argument callback that opens the directory at the given path string in the captured
 * VaultData; a null path is rejected before the call.
 */
package com.daltalin.vault.file.ui.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenDirectoryHandler extends Lambda implements Function1 {
    public final VaultData vault;

    public OpenDirectoryHandler(VaultData vaultData) {
        super(1);
        this.vault = vaultData;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        this.vault.openDirectoryByPath(str);
        return Unit.INSTANCE;
    }
}
