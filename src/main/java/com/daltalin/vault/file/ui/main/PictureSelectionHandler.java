/*
 * Keeps the shared selection in step with a picture's checkbox: true adds the picture's path to
 * the view model's selection and false removes it.
 */
package com.daltalin.vault.file.ui.main;

import app.vault.browse.VaultFileItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PictureSelectionHandler extends Lambda implements Function2 {
    public final VaultData viewModel;

    public PictureSelectionHandler(VaultData vaultData) {
        super(2);
        this.viewModel = vaultData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VaultFileItem picture = (VaultFileItem) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        Intrinsics.checkNotNullParameter(picture, "picture");
        // The selection is keyed by path, so two items with the same path share one selection
        // state.
        if (booleanValue) {
            this.viewModel.addSelection(picture.path);
        } else {
            this.viewModel.removeSelection(picture.path);
        }
        return Unit.INSTANCE;
    }
}
