/*
 * Overflow menu body for the pictures screen. It always adds an export item, and it adds a
 * select-all item only while fewer items are selected than the current total. The total is the
 * open album's count, or, with no album open, the number of albums in the loaded list. The export
 * action uses the captured launcher and activity. The select-all action uses the open album, the
 * album list and the vault.
 */
package com.daltalin.vault.file.ui.main;

import android.app.Activity;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import app.browser.ComposeComponentsKt;
import app.browser.Dismissible;
import app.media.LoadState;
import app.vault.browse.AlbumGroup;

import java.io.File;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.collections.immutable.ImmutableList;

public final class PicturesOverflowMenuContent extends Lambda implements Function3 {
    public final ManagedActivityResultLauncher<String, File> launcher;
    public final Activity activity;
    public final State<AlbumGroup> openAlbum;
    public final State<LoadState<ImmutableList<AlbumGroup>>> albums;
    public final State<Set<String>> selectedFiles;
    public final VaultData vault;

    public PicturesOverflowMenuContent(ManagedActivityResultLauncher<String, File> launcher, Activity activity, State<AlbumGroup> openAlbum,
            State<? extends LoadState<? extends ImmutableList<AlbumGroup>>> albums,
            State<? extends Set<String>> selectedFiles, VaultData vaultData) {
        // Arity 3 matches the three arguments invoke takes: receiver, composer and change flags.
        super(3);
        this.launcher = launcher;
        this.activity = activity;
        this.openAlbum = openAlbum;
        // These unchecked casts only drop the wildcard bounds; the same state objects are stored.
        this.albums = (State<LoadState<ImmutableList<AlbumGroup>>>) (State) albums;
        this.selectedFiles = (State<Set<String>>) (State) selectedFiles;
        this.vault = vaultData;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((Dismissible) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Dismissible dismissible, Composer composer, int changed) {
        int size;
        Intrinsics.checkNotNullParameter(dismissible, "$this$OverflowMenu");
        // The export item is added on every pass, whatever the selection.
        ComposeComponentsKt.DismissingMenuItem(dismissible, (Function2) PicturesMenuComposables.exportTextLambda, new ExportPicturesAction(this.launcher, this.activity), null, (Function2) PicturesMenuComposables.exportIconLambda, null, false, composer, 24632, 52);
        AlbumGroup albumGroup = PicturesScreen.albumOf(this.openAlbum);
        if (albumGroup != null) {
            // With an album open, its count is the total; for example, 12 pictures gives 12.
            size = albumGroup.count;
        } else {
            LoadState<ImmutableList<AlbumGroup>> value = this.albums.getValue();
            // without an open album, the total is the number of loaded albums
            ImmutableList albumList = value != null ? app.media.LoadStatesKt.resultOrNull(value) : null;
            // A missing load state, or one without a result, counts as 0, so select-all is then
            // never shown.
            size = albumList != null ? albumList.size() : 0;
        }
        Set<String> selected = PicturesScreen.selectedPathsOf(this.selectedFiles);
        // For example, 3 of 12 selected shows select-all, while 12 of 12 hides it, and so would
        // 13.
        if (selected.size() < size) {
            ComposeComponentsKt.DismissingMenuItem(dismissible, (Function2) PicturesMenuComposables.selectAllTextLambda, new SelectAllPicturesAction(this.openAlbum, this.vault, this.albums), null, (Function2) PicturesMenuComposables.selectAllIconLambda, null, false, composer, 24632, 52);
        }
    }
}
