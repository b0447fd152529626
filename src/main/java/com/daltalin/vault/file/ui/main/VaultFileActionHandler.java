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
    public final VaultData vault;
    public final Context context;
    public final Vault key;

    public VaultFileActionHandler(VaultData vaultData, Context context2, Vault vault2) {
        super(1);
        this.vault = vaultData;
        this.context = context2;
        this.key = vault2;
    }

    @Override
    public Object invoke(Object obj) {
        VaultEntry vaultEntry = (VaultEntry) obj;
        Intrinsics.checkNotNullParameter(vaultEntry, "file");
        if (vaultEntry.directory) {
            this.vault.openDirectory(vaultEntry);
        } else {
            Context context2 = this.context;
            com.daltalin.vault.file.util.FileActions.openFile(context2, this.key, vaultEntry);
        }
        return Unit.INSTANCE;
    }
}
