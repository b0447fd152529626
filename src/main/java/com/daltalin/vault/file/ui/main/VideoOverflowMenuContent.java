/*
 * Invoked inside an overflow menu with a Dismissible receiver, it adds up to three
 * DismissingMenuItem entries. Each entry takes its text and icon lambdas from VideoMenuComposables
 * and an action object built from the captured launcher, activity, selection State, VaultData and
 * videos State. The selection and the loaded video list are read on each composition to decide
 * which entries appear.
 */
package com.daltalin.vault.file.ui.main;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import app.browser.ComposeComponentsKt;
import app.browser.Dismissible;
import app.media.LoadState;
import app.vault.browse.VaultFileItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.util.Set;

/**
 * Builds the overflow menu entries for a selection of videos. Export is always shown, while edit
 * and select-all appear only when their conditions hold.
 */
public final class VideoOverflowMenuContent extends Lambda implements Function3 {
    public final androidx.activity.compose.ManagedActivityResultLauncher<String, File> launcher;
    public final Activity activity;
    public final State<Set<String>> selection;
    public final VaultData data;
    /**
     * Load state of the video list, read on each invoke for the select-all check and passed on to
     * the select-all action.
     */
    public final State<LoadState<kotlinx.collections.immutable.ImmutableList<VaultFileItem>>> videos;

    public VideoOverflowMenuContent(androidx.activity.compose.ManagedActivityResultLauncher<String, File> launcher, Activity activity, State<? extends Set<String>> selection, VaultData data, State<? extends LoadState<? extends kotlinx.collections.immutable.ImmutableList<VaultFileItem>>> videos) {
        super(3);
        this.launcher = launcher;
        this.activity = activity;
        this.selection = (State<Set<String>>) (State) selection;
        this.data = data;
        this.videos = (State<LoadState<kotlinx.collections.immutable.ImmutableList<VaultFileItem>>>) (State) videos;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changed) {
        Dismissible dismissible = (Dismissible) receiver;
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        // A null receiver throws before any item is added.
        Intrinsics.checkNotNullParameter(dismissible, "$this$OverflowMenu");

        // The two trailing integers are Compose change and default flags. Keep them matched to the
        // parameter list of DismissingMenuItem.
        ComposeComponentsKt.DismissingMenuItem(dismissible, (Function2) VideoMenuComposables.menuExportTextLambda, new ExportVideosAction(this.launcher, this.activity), null, (Function2) VideoMenuComposables.menuExportIconLambda, null, false, composer, 24632, 52);

        // Edit appears only for exactly one selected video; with zero, or with two or more, it is
        // left out.
        if (VideoScreen.selectedValue(this.selection).size() == 1) {
            // A new RenameSelectedVideoAction is built on each composition, capturing the current
            // data, activity and selection State.
            ComposeComponentsKt.DismissingMenuItem(dismissible, (Function2) VideoMenuComposables.menuEditTextLambda, new RenameSelectedVideoAction(this.data, this.activity, this.selection), null, (Function2) VideoMenuComposables.menuEditIconLambda, null, false, composer, 24632, 52);
        }

        // Select-all appears only while fewer videos are selected than are loaded: with 4 loaded
        // and 3 selected it shows, and with 4 selected it is hidden.
        int size1 = VideoScreen.selectedValue(this.selection).size();
        LoadState<kotlinx.collections.immutable.ImmutableList<VaultFileItem>> videos = this.videos.getValue();
        kotlinx.collections.immutable.ImmutableList<VaultFileItem> list2 =
                videos != null ? app.media.LoadStatesKt.resultOrNull(videos) : null;
        // A list that is null or not yet loaded counts as 0, and no selection size is below 0, so
        // the entry stays hidden until videos load.
        if (size1 < (list2 == null ? 0 : list2.size())) {
            // SelectAllVideosAction gets the videos State itself rather than the list, so it reads
            // whatever has loaded when it is clicked.
            ComposeComponentsKt.DismissingMenuItem(dismissible, (Function2) VideoMenuComposables.menuSelectAllTextLambda, new SelectAllVideosAction(this.videos, this.data), null, (Function2) VideoMenuComposables.menuSelectAllIconLambda, null, false, composer, 24632, 52);
        }
        return Unit.INSTANCE;
    }
}
