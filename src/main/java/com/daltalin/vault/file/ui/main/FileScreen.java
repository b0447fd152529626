/*
 * Files tab of the vault: a folder icon and title for navigation, a body listing the current
 * directory, and a top bar whose buttons change with selection and pending-operation state. Every
 * value comes from the shared VaultData's LiveData (current directory, sorted files, selected
 * paths, pending operation), which is observed as Compose State so changes recompose the screen.
 * User actions are handed to small handler objects that receive the view model, vault, activity or
 * State they need. Each composable registers a restart lambda that calls itself again with the
 * same arguments and the low flag bit set.
 */
package com.daltalin.vault.file.ui.main;

import android.app.Activity;
import android.content.Context;

import app.browser.ComposeComponentsKt;
import app.browser.FileBrowserKt;
import app.browser.ScreenNavigator;
import app.browser.ScreenBase;
import app.ui.ComposeCalls;
import com.daltalin.vault.file.R;
import ui.files.picker.SelectFilesContract;
import ui.files.picker.PickDirectoryContract;
import app.media.LoadState;
import app.media.VaultEntry;
import app.vault.Vault;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Set;

public final class FileScreen extends ScreenBase<VaultData, Unit> {
    public static final FileScreen INSTANCE = new FileScreen();

    /**
     * Reads a State holding the selection and returns it as a Set; the cast is unchecked, so the
     * State must hold a Set or null.
     */
    public static final Set selectedValue(androidx.compose.runtime.State state) {
        return (Set) state.getValue();
    }

    @Override
    public final void drawIcon(androidx.compose.runtime.Composer composer, int i) {
        androidx.compose.runtime.Composer startRestartGroup = composer.startRestartGroup(-509070073);
        // The body is skipped only when the low bit of i is clear and the composer allows
        // skipping; a restart passes i | 1, so a restarted call always redraws the icon.
        if ((i & 1) == 0 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // The icon reuses the title_files string as its content description, so the icon and
            // the label share one localized text.
            ComposeCalls.Icon(androidx.compose.material.icons.filled.FolderKt.getFolder(androidx.compose.material.icons.Icons.Filled.INSTANCE), androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.title_files, startRestartGroup, 0), null, 0L, startRestartGroup, 0, 12);
        }
        // endRestartGroup returns null when nothing in the group was read that can trigger
        // recomposition, and then no restart lambda is registered.
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class ContentRestart extends Lambda implements Function2 {
                ContentRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                    ((Number) obj2).intValue();
                    // Calls drawIcon again with the same composer and the flags plus 1, which
                    // makes the skip test above fail and the body run.
                    FileScreen.this.drawIcon(composer2, i | 1);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new ContentRestart());
        }
    }

    @Override
    public final void drawLabel(androidx.compose.runtime.Composer composer, int i) {
        androidx.compose.runtime.Composer startRestartGroup = composer.startRestartGroup(340290342);
        // Same skip rule as drawIcon: skip only when the force bit is clear and the composer is
        // skipping.
        if ((i & 1) == 0 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            ComposeCalls.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.title_files, startRestartGroup, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, startRestartGroup, 0, 0, 65534);
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class PreviewRestart extends Lambda implements Function2 {
                PreviewRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                    ((Number) obj2).intValue();
                    // Restarts drawLabel on its own with the force bit set, so only the label
                    // redraws.
                    FileScreen.this.drawLabel(composer2, i | 1);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new PreviewRestart());
        }
    }

    @Override
    public final void renderContent(VaultData viewModel, ScreenNavigator<Unit> navigator, androidx.compose.runtime.Composer composer, int i) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        // The group opened here is closed by endRestartGroup below; everything between them,
        // including the VaultScreen call, belongs to this restart scope.
        androidx.compose.runtime.Composer startRestartGroup = composer.startRestartGroup(-778846914);
        // Content lambda handed to VaultScreen; it captures viewModel and navigator and builds the
        // file list inside VaultScreen's layout.
        final class ScreenBody extends Lambda implements Function2 {
            ScreenBody() {
                super(2);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                // Skips this content when its change flags match the value 2 and the composer is
                // skipping.
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Installs DirectoryBackHandler with the view model and navigator so the
                    // system back press goes to that handler while this content is shown.
                    androidx.activity.compose.BackHandlerKt.BackHandler(false, new DirectoryBackHandler(viewModel, navigator), composer2, 0, 1);
                    Context context = (Context) composer2.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
                    VaultData vaultData = viewModel;
                    Vault vault = vaultData.getVault();
                    // Observed without an initial value, so the State can hold null until the
                    // LiveData first emits; the next lines allow for that.
                    androidx.compose.runtime.State selectedPaths = androidx.compose.runtime.livedata.LiveDataAdapterKt.observeAsState(vaultData.getSelectedPaths(), composer2, 0);
                    VaultEntry vaultEntry = (VaultEntry) androidx.compose.runtime.livedata.LiveDataAdapterKt.observeAsState(viewModel.getCurrentDir(), composer2, 0).getValue();
                    String str = vaultEntry != null ? vaultEntry.path : null;
                    // The list shows getSortedFiles, while CreateFolderNameHandler checks names
                    // against getFilesState, a different LiveData.
                    LoadState loadState = (LoadState) androidx.compose.runtime.livedata.LiveDataAdapterKt.observeAsState(viewModel.getSortedFiles(), composer2, 0).getValue();
                    Set selectionNames = (Set) selectedPaths.getValue();
                    // Selection mode is on only when the selection set is non-null and has at
                    // least one entry; null and empty both leave it off.
                    boolean isSelectionMode = !(selectionNames == null || selectionNames.isEmpty());
                    Set set = (Set) selectedPaths.getValue();
                    // Falls back to EmptySet so FileListScreen always receives a non-null set,
                    // even before the selection LiveData has emitted.
                    if (set == null) {
                        set = EmptySet.INSTANCE;
                    }
                    // Wires the list: VaultFileMapper converts entries through the vault,
                    // VaultFileActionHandler handles item actions with the context and vault,
                    // FileSelectionHandler updates the selection and OpenDirectoryHandler moves
                    // into a folder.
                    FileBrowserKt.FileListScreen(null, str, loadState, isSelectionMode, set, androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.message_no_files, composer2, 0), null, new VaultFileMapper(vault), new VaultFileActionHandler(viewModel, context, vault), new FileSelectionHandler(viewModel), new OpenDirectoryHandler(viewModel), composer2, 33286, 0, 64);
                }
                return Unit.INSTANCE;
            }
        }
        // The ScreenBody lambda is wrapped with composableLambda inside this restart group and
        // passed to VaultScreen, which composes it.
        VaultScreenKt.VaultScreen(viewModel, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(startRestartGroup, 891008937, true, new ScreenBody()), startRestartGroup, 56);
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class ShowContentRestart extends Lambda implements Function2 {
                ShowContentRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                    ((Number) obj2).intValue();
                    // Restarts renderContent with the same view model and navigator and the force
                    // bit set.
                    FileScreen.this.renderContent(viewModel, navigator, composer2, i | 1);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new ShowContentRestart());
        }
    }

    @Override
    public final void renderTopBar(VaultData viewModel, ScreenNavigator<Unit> navigator, androidx.compose.runtime.Composer composer, int i) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        androidx.compose.runtime.Composer startRestartGroup = composer.startRestartGroup(126898237);
        // The activity found here is captured by several handlers below for dialogs, toasts or
        // results that need an Activity.
        Activity activity = ComposeComponentsKt.findActivity(startRestartGroup, 0);
        Vault vault = viewModel.getVault();
        androidx.compose.runtime.State currentDir = androidx.compose.runtime.livedata.LiveDataAdapterKt.observeAsState(viewModel.getCurrentDir(), startRestartGroup, 0);
        androidx.compose.runtime.State sortedFiles = androidx.compose.runtime.livedata.LiveDataAdapterKt.observeAsState(viewModel.getSortedFiles(), startRestartGroup, 0);
        // Unlike renderContent, this observation starts from EmptySet, so the selection State seen
        // by the selection actions starts as an empty set rather than null.
        androidx.compose.runtime.State selectedPaths = androidx.compose.runtime.livedata.LiveDataAdapterKt.observeAsState(viewModel.getSelectedPaths(), EmptySet.INSTANCE, startRestartGroup, 0);
        // The pending operation is read as a Pair; null means no copy or cut is waiting, and that
        // choice decides which toolbar buttons appear.
        androidx.compose.runtime.State pendingOperation = androidx.compose.runtime.livedata.LiveDataAdapterKt.observeAsState(viewModel.getPendingOperation(), startRestartGroup, 0);
        // Buttons shown when nothing is selected: add file, new folder and, while an operation is
        // pending, paste and cancel.
        final class ToolbarActions extends Lambda implements Function3 {
            ToolbarActions() {
                super(3);
            }

            @Override
            public final Object invoke(Object obj, Object obj2, Object obj3) {
                androidx.compose.foundation.layout.RowScope VaultToolbar = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(VaultToolbar, "$this$VaultToolbar");
                // Skips the row when its change flags match the value 16 and the composer is
                // skipping.
                if ((intValue & 81) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    SelectFilesContract selectFilesContract = new SelectFilesContract();
                    // The launcher is created on every pass, even when the add button below is
                    // hidden. ImportFilesCallback receives the currentDir State object rather than
                    // a copy of its value.
                    androidx.activity.compose.ManagedActivityResultLauncher rememberLauncherForActivityResult = androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(selectFilesContract, new ImportFilesCallback(activity, vault, currentDir), composer2, 0);
                    composer2.startReplaceableGroup(-1335310210);
                    // The add-file button is shown only when no operation is pending, so adding
                    // and pasting never appear at the same time.
                    if (((Pair) pendingOperation.getValue()) == null) {
                        ComposeComponentsKt.IconButton(androidx.compose.material.icons.filled.AddKt.getAdd(androidx.compose.material.icons.Icons.Filled.INSTANCE), androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.action_add_file, composer2, 0), new LaunchFilePickerAction(rememberLauncherForActivityResult), composer2, 0);
                    }
                    // Closes the group opened with startReplaceableGroup(-1335310210) above; the two
                    // must stay paired or the composition slots mismatch.
                    composer2.endReplaceableGroup();
                    // The new-folder button is always shown; CreateDirectoryAction gets the
                    // activity and view model.
                    ComposeComponentsKt.IconButton(androidx.compose.material.icons.filled.CreateNewFolderKt.getCreateNewFolder(androidx.compose.material.icons.Icons.Filled.INSTANCE), androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.action_new_folder, composer2, 0), new CreateDirectoryAction(activity, viewModel), composer2, 0);
                    // Paste and cancel appear together only when an operation is pending.
                    // FileOperationRunner receives the pending-operation and current-directory
                    // States, the vault and the view model.
                    if (((Pair) pendingOperation.getValue()) != null) {
                        ComposeComponentsKt.TextButton(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.action_paste, composer2, 0), new FileOperationRunner(activity, pendingOperation, currentDir, vault, viewModel), composer2, 0);
                        ComposeComponentsKt.TextButton(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.action_cancel, composer2, 0), new CancelPendingOperationAction(viewModel), composer2, 0);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // Buttons shown while items are selected: copy, cut, delete, move to a chosen folder, and
        // an overflow menu.
        final class SelectionActions extends Lambda implements Function3 {
            SelectionActions() {
                super(3);
            }

            @Override
            public final Object invoke(Object obj, Object obj2, Object obj3) {
                androidx.compose.foundation.layout.RowScope VaultToolbar = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(VaultToolbar, "$this$VaultToolbar");
                if ((intValue & 81) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Copy and cut each receive the selection State and the view model.
                    ComposeComponentsKt.IconButton(androidx.compose.material.icons.filled.ContentCopyKt.getContentCopy(androidx.compose.material.icons.Icons.Filled.INSTANCE), androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.action_copy, composer2, 0), new CopyFilesAction(selectedPaths, viewModel), composer2, 0);
                    ComposeComponentsKt.IconButton(androidx.compose.material.icons.filled.ContentCutKt.getContentCut(androidx.compose.material.icons.Icons.Filled.INSTANCE), androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.action_cut, composer2, 0), new MoveSelectionAction(selectedPaths, viewModel), composer2, 0);
                    // Delete opens a dialog through ShowDeleteDialogAction, which gets the view
                    // model, activity and selection State.
                    ComposeComponentsKt.IconButton(androidx.compose.material.icons.filled.DeleteKt.getDelete(androidx.compose.material.icons.Icons.Filled.INSTANCE), androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.action_delete, composer2, 0), new ShowDeleteDialogAction(viewModel, activity, selectedPaths), composer2, 0);
                    PickDirectoryContract selectFolderContract = new PickDirectoryContract();
                    // A directory picker launcher whose result goes to MoveSelectedFilesToFolder
                    // with the activity, selection State, vault and view model. The launcher is
                    // passed to the overflow menu content rather than to a toolbar button.
                    androidx.activity.compose.ManagedActivityResultLauncher rememberLauncherForActivityResult = androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(selectFolderContract, new MoveSelectedFilesToFolder(activity, selectedPaths, vault, viewModel), composer2, 0);
                    // The overflow menu content is a composable lambda built from
                    // FileOverflowMenuContent, which gets the folder launcher, activity, selection
                    // State, view model and sorted-file State.
                    ComposeComponentsKt.IconDropdownMenu(androidx.compose.material.icons.filled.MoreVertKt.getMoreVert(androidx.compose.material.icons.Icons.Filled.INSTANCE), androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.action_menu, composer2, 0), (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer2, 1391695979, true, new FileOverflowMenuContent(rememberLauncherForActivityResult, activity, selectedPaths, viewModel, sortedFiles)), composer2, 384);
                }
                return Unit.INSTANCE;
            }
        }
        // VaultTopBar receives both action sets. Both are created on every pass, and the call does
        // not show which set the bar displays.
        MainScreenKt.VaultTopBar(viewModel, navigator, null, null, (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(startRestartGroup, -1458708129, true, new ToolbarActions()), (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(startRestartGroup, -1027791328, true, new SelectionActions()), startRestartGroup, 221256, 12);
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class ScaffoldRestart extends Lambda implements Function2 {
                ScaffoldRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                    ((Number) obj2).intValue();
                    // Restarts renderTopBar with the same arguments and the force bit set.
                    FileScreen.this.renderTopBar(viewModel, navigator, composer2, i | 1);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new ScaffoldRestart());
        }
    }
}
