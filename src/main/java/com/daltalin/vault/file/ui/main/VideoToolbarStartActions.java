/*
 * Leading toolbar actions for the videos tab. Unless the group can be skipped, they render
 * VideoScreen's import control for the captured view data.
 */
package com.daltalin.vault.file.ui.main;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VideoToolbarStartActions extends Lambda implements Function3 {
    public final VaultData data;

    public VideoToolbarStartActions(VaultData vaultData) {
        super(3);
        this.data = vaultData;
    }

    @Override
    public final Object invoke(Object t1_2, Object obj, Object obj2) {
        RowScope VaultToolbar = (RowScope) t1_2;
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(VaultToolbar, "$this$VaultToolbar");

        // The body is skipped only when the masked flags equal 16 and the composer allows
        // skipping. Otherwise the import control is rendered again.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The shared VideoScreen instance is passed explicitly because renderImportAction is
            // static and takes the screen as its first argument.
            VideoScreen.renderImportAction(VideoScreen.INSTANCE, data, composer, 56);
        }

        return Unit.INSTANCE;
    }
}
