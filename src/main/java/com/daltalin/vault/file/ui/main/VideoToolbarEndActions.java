/*
 * Trailing toolbar actions for the videos tab. It shows a delete button that opens
 * ShowDeleteVideosDialogAction and registers a directory picker whose result goes to
 * MoveSelectedVideosToFolder. It also shows an overflow menu, VideoOverflowMenuContent, which
 * receives that launcher along with the selection and video states.
 */
package com.daltalin.vault.file.ui.main;

import android.app.Activity;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.filled.MoreVertKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.browser.ComposeComponentsKt;
import ui.files.picker.PickDirectoryContract;
import app.media.LoadState;
import app.vault.Vault;
import app.vault.browse.VaultFileItem;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.collections.immutable.ImmutableList;

public final class VideoToolbarEndActions extends Lambda implements Function3 {
    public final VaultData data;
    public final Activity activity;
    public final State<Set<String>> selectedPaths;
    public final Vault vault;
    public final State<LoadState<ImmutableList<VaultFileItem>>> videos;

    public VideoToolbarEndActions(Activity activity, State selectedPaths, State videos, Vault vault, VaultData vaultData) {
        super(3);

        this.data = vaultData;
        this.activity = activity;
        this.selectedPaths = selectedPaths;
        this.vault = vault;
        this.videos = videos;
    }

    @Override
    public final Object invoke(Object t1_2, Object obj, Object obj2) {
        RowScope VaultToolbar = (RowScope) t1_2;
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(VaultToolbar, "$this$VaultToolbar");

        // Masked with 81, a value of 16 means the inputs are unchanged. In that case, with
        // skipping allowed, the group is left as drawn.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The delete handler gets the selection as a State, so it reads whichever paths are
            // selected when it is clicked.
            ComposeComponentsKt.IconButton(DeleteKt.getDelete(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(com.daltalin.vault.file.R.string.action_delete, composer, 0), new ShowDeleteVideosDialogAction(activity, selectedPaths, vault, data), composer, 0);

            PickDirectoryContract contract = new PickDirectoryContract();
            // The launcher is registered on every composition of this branch, outside the menu, so
            // it is in place before a menu item launches it. The chosen folder goes to
            // MoveSelectedVideosToFolder.
            ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, new MoveSelectedVideosToFolder(activity, selectedPaths, vault, data), composer, 0);

            // The overflow menu's content is built lazily under a fixed key. It gets the picker
            // launcher and the live video list state.
            ComposeComponentsKt.IconDropdownMenu(MoreVertKt.getMoreVert(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(com.daltalin.vault.file.R.string.action_menu, composer, 0), (Function3) ComposableLambdaKt.composableLambda(composer, 233926955, true, new VideoOverflowMenuContent(launcher, activity, selectedPaths, data, videos)), composer, 384);
        }

        return Unit.INSTANCE;
    }
}
