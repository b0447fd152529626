/*
 * Opens the video file a user tapped in the video grid with FileActions.openFile. It uses the
 * captured context and vault, and the path of the tapped item.
 */
package com.daltalin.vault.file.ui.main;

import android.content.Context;

import app.vault.Vault;
import app.vault.browse.VaultFileItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.daltalin.vault.file.util.FileActions;

public final class OpenVideoHandler extends Lambda implements Function1 {
    public final Context $context;
    public final Vault $vault;

    public OpenVideoHandler(Context context, Vault vault) {
        super(1);
        $context = context;
        $vault = vault;
    }

    @Override
    public final Object invoke(Object obj) {
        VaultFileItem result = (VaultFileItem) obj;
        // A null item makes the check throw before anything is opened.
        Intrinsics.checkNotNullParameter(result, "it");
        FileActions.openFile(
                $context, $vault, result.path
        );
        return Unit.INSTANCE;
    }
}
