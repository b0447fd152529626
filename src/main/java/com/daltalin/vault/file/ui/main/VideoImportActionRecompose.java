/*
 * Re-runs VideoScreen.renderImportAction for the saved screen and vault data, using the captured
 * flags with their lowest bit set. Only the composer is taken from invoke, and its second argument
 * is ignored.
 */
package com.daltalin.vault.file.ui.main;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class VideoImportActionRecompose extends Lambda implements Function2 {
    public final VideoScreen $screen;
    public final VaultData $data;
    public final int $flags;

    public VideoImportActionRecompose(VideoScreen screen, VaultData data, int flags) {
        super(2);
        this.$screen = screen;
        this.$data = data;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;

        VideoScreen.renderImportAction(this.$screen, this.$data, $composer, this.$flags | 1);
        return Unit.INSTANCE;
    }
}
