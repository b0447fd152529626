package com.daltalin.vault.file.ui.main;

import storage.VaultEntry;

/**
 * Rename callback that passes the entered name to the vault for the captured entry.
 */
public final class FileSelectLambda extends s8.k_2 implements r8.l_2 {
    public final VaultEntry file;
    public final VaultData vaultData;

    public FileSelectLambda(VaultData vaultData, VaultEntry vaultEntry) {
        super(1);
        this.vaultData = vaultData;
        this.file = vaultEntry;
    }

    @Override
    public final Object e0(Object newName) {
        String name = (String) newName;
        // Rejects a null name before renaming.
        s8.j_2.e(name, "it");
        return vaultData.renameFile(file, name);
    }
}
