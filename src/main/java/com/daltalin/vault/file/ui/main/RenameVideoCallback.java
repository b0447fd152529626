/*
 * Bound to one vault and one entry, this callback receives the new name, rejects null through the
 * parameter check, and returns whatever renameFile gives back for that entry.
 */
package com.daltalin.vault.file.ui.main;

import app.media.VaultEntry;

public final class RenameVideoCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final VaultEntry file;
    public final VaultData vaultData;

    public RenameVideoCallback(VaultData vaultData, VaultEntry vaultEntry) {
        super(1);
        this.vaultData = vaultData;
        this.file = vaultEntry;
    }

    @Override
    public final Object invoke(Object newName) {
        String name = (String) newName;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "it");
        return vaultData.renameFile(file, name);
    }
}
