/*
 * Composable end actions of the pictures toolbar, run in the toolbar's RowScope. With an album
 * open it adds copy and cut buttons for the selected paths, and it adds the delete button and an
 * overflow menu in either case. The menu content gets a launcher for PickDirectoryContract, so the
 * menu can start a directory pick whose result MoveFileHandler handles. All actions read the
 * open-album, selection and albums states captured in renderTopBar.
 */
package com.daltalin.vault.file.ui.main;

import android.app.Activity;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ContentCopyKt;
import androidx.compose.material.icons.filled.ContentCutKt;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.filled.MoreVertKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;

import app.browser.ComposeComponentsKt;
import app.media.LoadState;
import app.vault.Vault;
import app.vault.browse.AlbumGroup;
import com.daltalin.vault.file.R;
import ui.files.picker.PickDirectoryContract;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.collections.immutable.ImmutableList;

public final class ToolbarEndActions extends Lambda implements Function3 {

    /**
     * These state fields are captured from renderTopBar, and reading them inside invoke picks up
     * their current values at each composition.
     */
    public final State<AlbumGroup> $albumState;
    public final VaultData $data;
    public final State<Set<String>> $selectedPaths;
    public final Activity $activity;
    public final Vault $vault;
    public final State<LoadState<ImmutableList<AlbumGroup>>> $albums;

    public ToolbarEndActions(State albumState, VaultData data,
                             State selectedPaths,
                             Activity activity, Vault vault,
                             State albums) {
        super(3);
        $albumState = albumState;
        $data = data;
        $selectedPaths = selectedPaths;
        $activity = activity;
        $vault = vault;
        $albums = albums;
    }

    /**
     * p1 is the toolbar row scope, p2 the composer and p3 the change flags.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        RowScope rowScope = (RowScope)p1;
        Composer rec = (Composer)p2;
        int fi = ((Number)p3).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$VaultToolbar");
        // Skips when Compose's flags and the composer allow it, keeping the earlier buttons.
        if ((fi & 0x51) == 16 && rec.getSkipping()) {
            rec.skipToGroupEnd();
        } else {
            // The conditional copy and cut buttons sit in their own replaceable group, so adding
            // or removing them does not shift the slots of the delete button and the launcher
            // below.
            rec.startReplaceableGroup(1656913420);
            if (PicturesScreen.albumOf($albumState) != null) {
                ImageVector copyIcon = ContentCopyKt.getContentCopy(Icons.Filled.INSTANCE);
                String copy = StringResources_androidKt.stringResource(R.string.action_copy, rec, 0);
                // CopySelectedAction and MoveSelectedAction both get the selected-paths state and
                // the view model.
                ComposeComponentsKt.IconButton(copyIcon, copy, new CopySelectedAction($selectedPaths, $data), rec, 0);

                ImageVector moveIcon = ContentCutKt.getContentCut(Icons.Filled.INSTANCE);
                String move = StringResources_androidKt.stringResource(R.string.action_cut, rec, 0);
                ComposeComponentsKt.IconButton(moveIcon, move, new MoveSelectedAction($selectedPaths, $data), rec, 0);
            }

            rec.endReplaceableGroup();
            ImageVector deleteIcon = DeleteKt.getDelete(Icons.Filled.INSTANCE);
            String delete = StringResources_androidKt.stringResource(R.string.action_delete, rec, 0);
            // Delete is offered whether or not an album is open; its action gets the activity, the
            // open album, the selection, the vault and the view model.
            ComposeComponentsKt.IconButton(deleteIcon, delete, new ShowDeletePicturesDialogAction($activity, $albumState, $selectedPaths, $vault, $data),
                    rec, 0);

            PickDirectoryContract pickMoveFileContract = new PickDirectoryContract();
            // The launcher registration is remembered across recompositions, even though a new
            // contract object is passed each time.
            ManagedActivityResultLauncher moveLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(pickMoveFileContract, new MoveFileHandler($activity, $selectedPaths, $vault, $data), rec, 0);

            ImageVector menuIcon = MoreVertKt.getMoreVert(Icons.Filled.INSTANCE);
            String menu = StringResources_androidKt.stringResource(R.string.action_menu, rec, 0);
            ComposeComponentsKt.IconDropdownMenu(menuIcon, menu,
                    (Function3) ComposableLambdaKt.composableLambda(rec, -3336917, true,
                            new PicturesOverflowMenuContent(moveLauncher, $activity, $albumState, $albums, $selectedPaths, $data)),
                    rec, 384);

        }
        return Unit.INSTANCE;
    }
}
