/*
 * Show listener that, once the import dialog is on screen, gives its negative button a click
 * listener that acts on the same dialog.
 */
package com.daltalin.vault.file.ui.main;

import android.content.DialogInterface;
import android.view.View;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final ImportDialog importDialog;

    public DialogShowListener(ImportDialog importDialog) {
        this.importDialog = importDialog;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        ImportDialog importDialog = this.importDialog;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(importDialog, "this$0");
        // The negative button exists only after showing, hence this listener.
        View button = importDialog.dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        // A dialog without a negative button yields null here, and then nothing is attached.
        if (button != null) {
            button.setOnClickListener(new ImportMoveClickListener(0, importDialog));
        }
    }
}
