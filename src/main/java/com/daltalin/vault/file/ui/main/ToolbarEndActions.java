package com.daltalin.vault.file.ui.main;

import android.app.Activity;

import activitycompose.ActivityLauncher;
import activitycompose.LauncherHelpers;
import app.browser.ComposeComponentsKt;
import app.vault.Vault;
import app.vault.browse.AlbumGroup;
import com.daltalin.vault.file.R;
import core.Unit;
import functions.Function3;
import immutable.ReadOnlyList;
import jvm.Intrinsics;
import jvm.Lambda;
import layout.RowScope;
import load.LoadState;
import resources.ResourceHelpers;
import runtime.Composer;
import runtime.MutableState;
import runtime.State;
import shared.DeleteIcon;
import ui.files.picker.PickDirectoryContract;
import vector.ImageVector;

import java.util.Set;

/**
 * Trailing toolbar actions for the current selection: copy and cut while an album is open, plus
 * delete, a folder picker for moves, and an overflow menu.
 */
public final class ToolbarEndActions extends Lambda implements Function3 {

    public final State<AlbumGroup> $albumState;
    public final VaultData $data;
    public final State<Set<String>> $selectedPaths;
    public final Activity $activity;
    public final Vault $vault;
    public final State<LoadState<ReadOnlyList<AlbumGroup>>> $files;

    public ToolbarEndActions(MutableState albumState, VaultData data,
                             MutableState selectedPaths,
                             Activity activity, Vault vault,
                             MutableState files) {
        super(3);
        $albumState = albumState;
        $data = data;
        $selectedPaths = selectedPaths;
        $activity = activity;
        $vault = vault;
        $files = files;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        RowScope rowScope = (RowScope)p1;
        Composer rec = (Composer)p2;
        int fi = ((Number)p3).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$VaultToolbar");
        if ((fi & 0x51) == 16 && rec.getSkipping()) {
            rec.skipToGroupEnd();
        } else {
            rec.startReplaceableGroup(1656913420);
            // Copy and cut appear only inside an open album; the group stays open either way so
            // its slot layout keeps the same shape.
            if (PicturesScreen.albumOf($albumState) != null) {
                ImageVector copyIcon = androidx.compose.ui.platform.x_2.n();
                String copy = ResourceHelpers.stringResource(R.string.action_copy, rec);
                ComposeComponentsKt.IconButton(copyIcon, copy, new CopySelectedAction($selectedPaths, $data), rec, 0);

                ImageVector moveIcon = androidx.activity.result.f_2.S();
                String move = ResourceHelpers.stringResource(R.string.action_cut, rec);
                ComposeComponentsKt.IconButton(moveIcon, move, new MoveSelectedAction($selectedPaths, $data), rec, 0);
            }

            rec.endReplaceableGroup();
            ImageVector deleteIcon = DeleteIcon.get();
            String delete = ResourceHelpers.stringResource(R.string.action_delete, rec);
            // Delete is shown with or without an open album; the dialog gets the album state and
            // the selection to decide what to remove.
            ComposeComponentsKt.IconButton(deleteIcon, delete, new ConfirmDeleteDialog($activity, $albumState, $selectedPaths, $vault, $data),
                    rec, 0);

            PickDirectoryContract pickMoveFileContract = new PickDirectoryContract();
            // The directory picker is registered on every composition, whether or not its result
            // is used, so the launcher keeps its slot and stays registered.
            ActivityLauncher moveLauncher = LauncherHelpers.rememberLauncher(pickMoveFileContract, new MoveFileHandler($activity, $selectedPaths, $vault, $data), rec, 0);

            ImageVector menuIcon = ResourceHelpers.moreIcon();
            String menu = ResourceHelpers.stringResource(R.string.action_menu, rec);
            ComposeComponentsKt.IconDropdownMenu(menuIcon, menu,
                    androidx.activity.result.f_2.J(rec, -3336917,
                            new OverflowMenuContent2(moveLauncher, $activity, $albumState, $files, $selectedPaths, $data)),
                    rec, 384);

        }
        return Unit.INSTANCE;
    }
}
