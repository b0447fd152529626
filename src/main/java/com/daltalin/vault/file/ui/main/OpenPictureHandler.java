/*
 * Opens a tapped vault item by passing its file, the stored context and the vault to
 * FileActions.openFile; nothing is returned.
 */
package com.daltalin.vault.file.ui.main;

import android.content.Context;

import app.vault.Vault;
import app.vault.browse.VaultFileItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenPictureHandler extends Lambda implements Function1 {
    public final Context context;
    public final Vault vault;

    public OpenPictureHandler(Context context, Vault vault) {
        super(1);
        this.context = context;
        this.vault = vault;
    }

    @Override
    public final Object invoke(Object obj) {
        VaultFileItem it = (VaultFileItem) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        com.daltalin.vault.file.util.FileActions.openFile(this.context, this.vault, it.file);
        return Unit.INSTANCE;
    }
}
