/*
 * Two-argument callback that applies a true or false flag for one VaultEntry to the VaultData
 * selection, keyed by the entry's path.
 */
package com.daltalin.vault.file.ui.main;

import app.media.VaultEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FileSelectionHandler extends Lambda implements Function2 {
    public final VaultData vault;

    public FileSelectionHandler(VaultData vaultData) {
        super(2);
        this.vault = vaultData;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        VaultEntry vaultEntry = (VaultEntry) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        Intrinsics.checkNotNullParameter(vaultEntry, "file");
        // True adds the path and false removes it; the flag is unboxed before the entry's null
        // check, so a null flag fails first.
        if (booleanValue) {
            this.vault.addSelection(vaultEntry.path);
        } else {
            this.vault.removeSelection(vaultEntry.path);
        }
        return Unit.INSTANCE;
    }
}
