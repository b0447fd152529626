/*
 * Keeps the shared selection in step with a video's checkbox: true adds the video's path to the
 * view model's selection and false removes it.
 */
package com.daltalin.vault.file.ui.main;

import app.vault.browse.VaultFileItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VideoSelectionHandler extends Lambda implements Function2 {
    public final VaultData viewModel;

    public VideoSelectionHandler(VaultData vaultData) {
        super(2);
        this.viewModel = vaultData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VaultFileItem video = (VaultFileItem) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        Intrinsics.checkNotNullParameter(video, "video");
        // Items are added and removed by their path string, the same key the selection filters
        // use.
        if (booleanValue) {
            this.viewModel.addSelection(video.path);
        } else {
            this.viewModel.removeSelection(video.path);
        }
        return Unit.INSTANCE;
    }
}
