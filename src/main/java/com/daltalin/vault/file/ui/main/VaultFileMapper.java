/*
 * Maps a VaultEntry to the result of the captured vault's openInputStream for that entry's path; a
 * null entry is rejected first.
 */
package com.daltalin.vault.file.ui.main;

import app.media.VaultEntry;
import app.vault.Vault;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VaultFileMapper extends Lambda implements Function1 {
    public final Vault vault;

    public VaultFileMapper(Vault vault) {
        super(1);
        this.vault = vault;
    }

    @Override
    public Object invoke(Object obj) {
        VaultEntry vaultEntry = (VaultEntry) obj;
        Intrinsics.checkNotNullParameter(vaultEntry, "it");
        return this.vault.openInputStream(vaultEntry.path);
    }
}
