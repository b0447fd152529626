/*
 * Fills the file screen's overflow menu and decides on every composition which items appear.
 * Export is always shown. Rename appears only when exactly one item is selected. Select all
 * appears only while fewer items are selected than the loaded file list holds. Each item is a
 * DismissingMenuItem whose click runs an action object built from the captured launcher, activity,
 * selection state or files state, and VaultData.
 */
package com.daltalin.vault.file.ui.main;

import android.app.Activity;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import app.browser.ComposeComponentsKt;
import app.browser.Dismissible;
import app.media.LoadState;
import app.media.VaultEntry;

import java.io.File;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.collections.immutable.ImmutableList;

public final class FileOverflowMenuContent extends Lambda implements Function3 {
    /**
     * Launcher handed to the export action; it takes a String input and returns a File result.
     */
    public final ManagedActivityResultLauncher<String, File> launcher;
    public final Activity activity;
    public final State<Set<String>> selectedNames;
    public final VaultData vault;
    public final State<LoadState<ImmutableList<VaultEntry>>> files;

    public FileOverflowMenuContent(ManagedActivityResultLauncher<String, File> launcher, Activity activity, State<? extends Set<String>> selectedNames, VaultData vaultData,
            State<? extends LoadState<? extends ImmutableList<VaultEntry>>> files) {
        super(3);
        this.launcher = launcher;
        this.activity = activity;
        this.selectedNames = (State<Set<String>>) (State) selectedNames;
        this.vault = vaultData;
        this.files = (State<LoadState<ImmutableList<VaultEntry>>>) (State) files;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Dismissible menuScope = (Dismissible) scope;
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(menuScope, "$this$OverflowMenu");
        ComposeComponentsKt.DismissingMenuItem(menuScope, (Function2) FileMenuComposables.exportItem, new ExportFilesAction(this.launcher, this.activity), null, (Function2) FileMenuComposables.exportIcon, null, false, composer, 24632, 52);
        // Renaming is offered only for exactly one selected item.
        if (FileScreen.selectedValue(this.selectedNames).size() == 1) {
            ComposeComponentsKt.DismissingMenuItem(menuScope, (Function2) FileMenuComposables.editItem, new RenameSelectedFileAction(this.vault, this.activity, this.selectedNames), null, (Function2) FileMenuComposables.editIcon, null, false, composer, 24632, 52);
        }
        // Selection size is read again after the rename check, so both checks see the same state
        // value.
        int size = FileScreen.selectedValue(this.selectedNames).size();
        LoadState<ImmutableList<VaultEntry>> value = this.files.getValue();
        List files;
        int total;
        // When the files state is null, or resultOrNull gives null, total is 0 and select all
        // stays hidden.
        if (value != null && (files = app.media.LoadStatesKt.resultOrNull(value)) != null) {
            total = files.size();
        } else {
            total = 0;
        }
        // Example: 3 of 5 files selected shows select all, while 5 of 5 hides it.
        if (size < total) {
            ComposeComponentsKt.DismissingMenuItem(menuScope, (Function2) FileMenuComposables.selectAllItem, new SelectAllFilesAction(this.files, this.vault), null, (Function2) FileMenuComposables.selectAllIcon, null, false, composer, 24632, 52);
        }
        return Unit.INSTANCE;
    }
}
