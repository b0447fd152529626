/*
 * Content lambda for the videos tab body. It gathers the context, the vault and the observed
 * selection, then hands the video LiveData to LiveDataContent. For each load state,
 * VideoListContent renders the list.
 */
package com.daltalin.vault.file.ui.main;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.browser.ComposeComponentsKt;
import app.vault.Vault;

import kotlin.Unit;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class VideoScreenContent extends Lambda implements Function2 {
    public final VaultData data;

    public VideoScreenContent(VaultData vaultData) {
        super(2);
        this.data = vaultData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Masked with 11, a value of 2 means the inputs are unchanged. The body is skipped only
        // when the composer also allows skipping.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The Android context comes from the composition local, not from a constructor
            // argument.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            VaultData data = this.data;
            Vault vault = data.getVault();
            // The selection starts as an empty persistent set, so the list can read it before the
            // LiveData emits. VideoScreen's top bar observes the same LiveData with a plain empty
            // set instead.
            State selectedPaths = LiveDataAdapterKt.observeAsState(data.getSelectedPaths(), ExtensionsKt.persistentSetOf(), composer, 0);
            VaultData data2 = this.data;
            // The list lambda is built under a fixed key and receives the live selection state,
            // not a snapshot, so it reads the selection at the time it renders.
            ComposeComponentsKt.LiveDataContent(data2.getVideos(), (Function3) ComposableLambdaKt.composableLambda(composer, 1793853417, true, new VideoListContent(selectedPaths, data2, context, vault)), composer, 56);
        }

        return Unit.INSTANCE;
    }
}
