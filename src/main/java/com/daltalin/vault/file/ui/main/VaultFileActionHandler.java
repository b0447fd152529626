/*
 * Captures the browsing state, an Android context and the vault, which together cover both
 * outcomes of a tap, and picks the outcome from the entry's directory flag alone.
 */
package com.daltalin.vault.file.ui.main;

import android.content.Context;

import app.media.VaultEntry;
import app.vault.Vault;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles a tap on a vault entry: directories are opened in place, files are passed to FileActions.openFile
 * with the vault.
 */
public final class VaultFileActionHandler extends Lambda implements Function1 {
    public final VaultData vaultData;
    public final Context context;
    public final Vault vault;

    public VaultFileActionHandler(VaultData vaultData, Context context, Vault vault) {
        super(1);
        this.vaultData = vaultData;
        this.context = context;
        this.vault = vault;
    }

    @Override
    public Object invoke(Object obj) {
        VaultEntry vaultEntry = (VaultEntry) obj;
        Intrinsics.checkNotNullParameter(vaultEntry, "file");
        // Only the flag is consulted, not the file system; a null entry is rejected before this
        // test. openFile receives the context and the vault along with the entry.
        if (vaultEntry.directory) {
            this.vaultData.openDirectory(vaultEntry);
        } else {
            com.daltalin.vault.file.util.FileActions.openFile(this.context, this.vault, vaultEntry);
        }
        return Unit.INSTANCE;
    }
}
