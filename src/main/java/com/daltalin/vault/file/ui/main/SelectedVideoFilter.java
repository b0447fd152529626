package com.daltalin.vault.file.ui.main;

import browse.VaultVideoItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Predicate over vault videos: true when the video's path is in the current selection.
 */
public final class SelectedVideoFilter extends Lambda implements Function1 {
    public final g0.a3_2<b9.b_2<String>> selectedNames;

    public SelectedVideoFilter(g0.a3_2<? extends b9.b_2<String>> selectedNames) {
        super(1);
        this.selectedNames = (g0.a3_2<b9.b_2<String>>) (g0.a3_2) selectedNames;
    }

    @Override
    public final Object invoke(Object obj) {
        VaultVideoItem video = (VaultVideoItem) obj;
        Intrinsics.checkNotNullParameter(video, "it");
        // Reads the state on each call so the filter always follows the latest selection.
        return this.selectedNames.getValue().contains(video.path);
    }
}
