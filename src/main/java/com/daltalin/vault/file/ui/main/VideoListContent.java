/*
 * Composes the contents of the video tab from the list of videos passed in. An empty list shows a
 * "no videos" message. Otherwise it shows a grid that enters selection mode while any path is
 * selected, with handlers for selecting and opening items.
 */
package com.daltalin.vault.file.ui.main;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.StringResources_androidKt;

import app.browser.ComposeComponentsKt;
import app.browser.MediaGridsKt;
import app.vault.Vault;
import com.daltalin.vault.file.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.ImmutableSet;

public final class VideoListContent extends Lambda implements Function3 {
    public final Context $context;
    public final VaultData $vaultData;
    public final Vault $vault;
    public final State<ImmutableSet<String>> $selectedPaths;

    public VideoListContent(State selectedPaths, VaultData vaultData, Context context, Vault vault) {
        super(3);
        $selectedPaths = selectedPaths;
        $vaultData = vaultData;
        $context = context;
        $vault = vault;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ImmutableList videos = (ImmutableList) obj;
        Composer $composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(videos, "videos");
        // Each branch opens its own replaceable group with its own key. Switching between empty
        // and non-empty therefore replaces the subtree instead of reusing slots across it.
        if (videos.isEmpty()) {
            $composer.startReplaceableGroup(35710943);
            ComposeComponentsKt.InfoText(StringResources_androidKt.stringResource(R.string.message_no_videos, $composer, 0), 0L, $composer, 0, 2);
        } else {
            $composer.startReplaceableGroup(35711044);
            // Selection mode stays on as long as at least one path is selected. Clearing the set
            // turns it off on the next recomposition.
            boolean allowSelection = !$selectedPaths.getValue().isEmpty();
            State<ImmutableSet<String>> state = $selectedPaths;
            // The selection filter is remembered and rebuilt only when the state object itself
            // changes, not when the selected set's contents change.
            $composer.startReplaceableGroup(1157296644);
            boolean stateChanged = $composer.changed(state);
            Object remembered = $composer.rememberedValue();
            if (stateChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new SelectedVideoFilter(state);
                $composer.updateRememberedValue(remembered);
            }
            $composer.endReplaceableGroup();
            // The select and open handlers are created anew on every recomposition, unlike the
            // remembered filter.
            MediaGridsKt.VideosList(
                    videos,
                    allowSelection,
                    (Function1) remembered,
                    new VideoSelectionHandler($vaultData),
                    new OpenVideoHandler(
                            $context, $vault
                    ),
                    $composer,
                    8
            );
        }
        // Closes whichever of the two branch groups was opened above.
        $composer.endReplaceableGroup();
        return Unit.INSTANCE;
    }
}
