package com.daltalin.vault.file.ui.main;

import android.app.Activity;
import android.content.Context;

import app.browser.ComposeComponentsKt;
import app.browser.FileBrowserKt;
import app.browser.ListCallbacks;
import app.browser.ScreenBase;
import com.daltalin.vault.file.R;
import ui.files.picker.SelectFilesContract;
import contract.SelectFolderContract;
import app.ui.j4_2;
import model.LoadState;
import model.VaultEntry;
import app.vault.Vault;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Set;

/**
 * The "Files" screen of the vault: lists the current directory and offers add, new-folder, paste
 * and selection actions.
 */
public final class FileScreen extends ScreenBase<VaultData, Unit> {
    public static final FileScreen INSTANCE = new FileScreen();

    /**
     * Unwraps a state holding the selected paths; the cast assumes the state holds a Set.
     */
    public static final Set selectedValue(g0.a3_2 state) {
        return (Set) state.getValue();
    }

    @Override
    public final void drawContent(g0.h_2 composer, int i) {
        g0.i_2 startRestartGroup = composer.s(-509070073);
        // Bit 0 of i forces a redraw; without it and with skipping allowed, the previous title is
        // kept.
        if ((i & 1) == 0 && startRestartGroup.w()) {
            startRestartGroup.e();
        } else {
            e0.r0_2.b(androidx.activity.o_2.z(), g1.c_2.K(R.string.title_files, startRestartGroup), null, 0L, startRestartGroup, 0, 12);
        }
        // The restart lambda re-runs this method with the same arguments when the group is
        // invalidated; i | 1 forces it to draw.
        g0.z1_2 endRestartGroup = startRestartGroup.V();
        if (endRestartGroup != null) {
            final class ContentRestart extends Lambda implements Function2 {
                ContentRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    g0.h_2 composer2 = (g0.h_2) obj;
                    ((Number) obj2).intValue();
                    // i | 1 keeps the forced-draw bit so the restarted call cannot skip itself.
                    FileScreen.this.drawContent(composer2, i | 1);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.d = new ContentRestart();
        }
    }

    @Override
    public final void drawPreview(g0.h_2 composer, int i) {
        g0.i_2 startRestartGroup = composer.s(340290342);
        if ((i & 1) == 0 && startRestartGroup.w()) {
            startRestartGroup.e();
        } else {
            j4_2.b(g1.c_2.K(R.string.title_files, startRestartGroup), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, startRestartGroup, 0, 0, 65534);
        }
        g0.z1_2 endRestartGroup = startRestartGroup.V();
        if (endRestartGroup != null) {
            final class PreviewRestart extends Lambda implements Function2 {
                PreviewRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    g0.h_2 composer2 = (g0.h_2) obj;
                    ((Number) obj2).intValue();
                    FileScreen.this.drawPreview(composer2, i | 1);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.d = new PreviewRestart();
        }
    }

    /**
     * Observes the view model's directory, file list and selection as state and feeds them to the
     * shared file list.
     */
    @Override
    public final void showContent(VaultData viewModel, ListCallbacks<Unit> navigator, g0.h_2 composer, int i) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        g0.i_2 startRestartGroup = composer.s(-778846914);
        final class ScreenBody extends Lambda implements Function2 {
            ScreenBody() {
                super(2);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                g0.h_2 composer2 = (g0.h_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.w()) {
                    composer2.e();
                } else {
                    // Registers a handler built from the view model and navigator before the list
                    // is drawn.
                    a.e_2.a(false, new VaultPathUpdater(viewModel, navigator), composer2, 0, 1);
                    Context context = (Context) composer2.C(androidx.compose.ui.platform.y_2.b_4);
                    VaultData vaultData = viewModel;
                    Vault vault = vaultData.vault;
                    g0.a3_2 selectedPaths = ba.w_2.d(vaultData.selectedPaths, composer2);
                    VaultEntry vaultEntry = (VaultEntry) ba.w_2.d(viewModel.currentDir, composer2).getValue();
                    String str = vaultEntry != null ? vaultEntry.path : null;
                    LoadState loadState = (LoadState) ba.w_2.d(viewModel.sortedFiles, composer2).getValue();
                    Set selectionNames = (Set) selectedPaths.getValue();
                    // Selection mode is on only while at least one path is selected; a null set
                    // counts as none.
                    boolean isSelectionMode = !(selectionNames == null || selectionNames.isEmpty());
                    Set set = (Set) selectedPaths.getValue();
                    // The file list needs a non-null set, so a missing selection becomes the empty
                    // set.
                    if (set == null) {
                        set = EmptySet.INSTANCE;
                    }
                    // A null current directory is passed on as a null path.
                    FileBrowserKt.FileListScreen(null, str, loadState, isSelectionMode, set, g1.c_2.K(R.string.message_no_files, composer2), null, new VaultFileMapper(vault), new VaultFileActionHandler(viewModel, context, vault), new FileSelectionHandler(viewModel), new VaultNameHandler(viewModel), composer2, 33286, 0, 64);
                }
                return Unit.INSTANCE;
            }
        }
        VaultScreenKt.VaultScreen(viewModel, androidx.activity.result.f_2.J(startRestartGroup, 891008937, new ScreenBody()), startRestartGroup, 56);
        g0.z1_2 endRestartGroup = startRestartGroup.V();
        if (endRestartGroup != null) {
            final class ShowContentRestart extends Lambda implements Function2 {
                ShowContentRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    g0.h_2 composer2 = (g0.h_2) obj;
                    ((Number) obj2).intValue();
                    FileScreen.this.showContent(viewModel, navigator, composer2, i | 1);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.d = new ShowContentRestart();
        }
    }

    /**
     * Builds the top bar with two action sets: one for normal browsing and one shown while items
     * are selected.
     */
    @Override
    public final void showScaffold(VaultData viewModel, ListCallbacks<Unit> navigator, g0.h_2 composer, int i) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        g0.i_2 startRestartGroup = composer.s(126898237);
        Activity activity = ComposeComponentsKt.findActivity(startRestartGroup);
        Vault vault = viewModel.vault;
        g0.k1_2 currentDir = ba.w_2.d(viewModel.currentDir, startRestartGroup);
        g0.k1_2 sortedFiles = ba.w_2.d(viewModel.sortedFiles, startRestartGroup);
        // Unlike the other states, selection starts as an empty set, so actions reading it never
        // see null.
        g0.k1_2 selectedPaths = ba.w_2.e(viewModel.selectedPaths, EmptySet.INSTANCE, startRestartGroup);
        g0.k1_2 pendingOperation = ba.w_2.d(viewModel.pendingOperation, startRestartGroup);
        final class ToolbarActions extends Lambda implements Function3 {
            ToolbarActions() {
                super(3);
            }

            @Override
            public final Object invoke(Object obj, Object obj2, Object obj3) {
                t.e1_2 VaultToolbar = (t.e1_2) obj;
                g0.h_2 composer2 = (g0.h_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(VaultToolbar, "$this$VaultToolbar");
                if ((intValue & 81) == 16 && composer2.w()) {
                    composer2.e();
                } else {
                    // The file-picker launcher is remembered on every draw so the result callback
                    // survives recomposition.
                    SelectFilesContract selectFilesContract = new SelectFilesContract();
                    a.j_2 rememberLauncherForActivityResult = a.d_2.a(selectFilesContract, new ShareFilesCallback(activity, vault, currentDir), composer2, 0);
                    composer2.g(-1335310210);
                    // Adding files is hidden while a copy or move is pending; the pending pair is
                    // read again below for paste and cancel.
                    if (((Pair) pendingOperation.getValue()) == null) {
                        ComposeComponentsKt.IconButton(androidx.activity.o_2.y(), g1.c_2.K(R.string.action_add_file, composer2), new LaunchFilePickerAction(rememberLauncherForActivityResult), composer2, 0);
                    }
                    // Closes the group opened with g(-1335310210) above; the two must stay paired
                    // or the composition slots mismatch.
                    composer2.A();
                    ComposeComponentsKt.IconButton(g1.c_2.t(), g1.c_2.K(R.string.action_new_folder, composer2), new CreateDirectoryAction(activity, viewModel), composer2, 0);
                    // Paste and cancel appear only while a copy or cut is pending.
                    if (((Pair) pendingOperation.getValue()) != null) {
                        ComposeComponentsKt.TextButton(g1.c_2.K(R.string.action_paste, composer2), new FileOperationRunner(activity, pendingOperation, currentDir, vault, viewModel), composer2, 0);
                        // Cancel clears the selection through the view model.
                        ComposeComponentsKt.TextButton(g1.c_2.K(R.string.action_cancel, composer2), new ClearSelectionAction(viewModel), composer2, 0);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        final class SelectionActions extends Lambda implements Function3 {
            SelectionActions() {
                super(3);
            }

            @Override
            public final Object invoke(Object obj, Object obj2, Object obj3) {
                t.e1_2 VaultToolbar = (t.e1_2) obj;
                g0.h_2 composer2 = (g0.h_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(VaultToolbar, "$this$VaultToolbar");
                if ((intValue & 81) == 16 && composer2.w()) {
                    composer2.e();
                } else {
                    // Copy, cut and delete all act on the live selection state, not on a snapshot
                    // taken here.
                    ComposeComponentsKt.IconButton(androidx.compose.ui.platform.x_2.n(), g1.c_2.K(R.string.action_copy, composer2), new CopyFilesAction(selectedPaths, viewModel), composer2, 0);
                    ComposeComponentsKt.IconButton(androidx.activity.result.f_2.S(), g1.c_2.K(R.string.action_cut, composer2), new MoveSelectionAction(selectedPaths, viewModel), composer2, 0);
                    ComposeComponentsKt.IconButton(ba.l0_2.B(), g1.c_2.K(R.string.action_delete, composer2), new ShowDeleteDialogAction(viewModel, activity, selectedPaths), composer2, 0);
                    SelectFolderContract selectFolderContract = new SelectFolderContract();
                    // Choosing a folder moves the selected items there through the vault.
                    a.j_2 rememberLauncherForActivityResult = a.d_2.a(selectFolderContract, new MoveAlbumsToFolder(activity, selectedPaths, vault, viewModel), composer2, 0);
                    ComposeComponentsKt.IconDropdownMenu(g1.c_2.v(), g1.c_2.K(R.string.action_menu, composer2), androidx.activity.result.f_2.J(composer2, 1391695979, new VaultOverflowMenuContent(rememberLauncherForActivityResult, activity, selectedPaths, viewModel, sortedFiles)), composer2, 384);
                }
                return Unit.INSTANCE;
            }
        }
        MainScreenKt.VaultTopBar(viewModel, navigator, null, null, androidx.activity.result.f_2.J(startRestartGroup, -1458708129, new ToolbarActions()), androidx.activity.result.f_2.J(startRestartGroup, -1027791328, new SelectionActions()), startRestartGroup, 221256, 12);
        g0.z1_2 endRestartGroup = startRestartGroup.V();
        if (endRestartGroup != null) {
            final class ScaffoldRestart extends Lambda implements Function2 {
                ScaffoldRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    g0.h_2 composer2 = (g0.h_2) obj;
                    ((Number) obj2).intValue();
                    FileScreen.this.showScaffold(viewModel, navigator, composer2, i | 1);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.d = new ScaffoldRestart();
        }
    }
}
