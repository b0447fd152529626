/*
 * Innermost composable of the directory picker: it renders DirectoryPicker with the activity's
 * FilesViewModel, the title from the launching intent, and a DirectoryPickedAction that finishes
 * the activity with the chosen directory.
 */
package com.daltalin.vault.file.ui.files;


import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import ui.files.picker.FilesViewModel;

public final class DirectoryPickerContent extends Lambda implements Function2 {
    public final SelectDirActivity activity;
    public final String title;

    public DirectoryPickerContent(SelectDirActivity selectDirActivity, String title) {
        super(2);
        this.activity = selectDirActivity;
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Nothing changed: skip to the end of the group
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Reading viewModel here creates it through SelectDirActivity's factory getter unless
            // onResume already did; the title is null when the intent lacks that extra.
            com.daltalin.vault.file.ui.files.PickerScreensKt.DirectoryPicker((FilesViewModel) this.activity.viewModel.getValue(), this.title, new DirectoryPickedAction(this.activity), composer, 8);
        }
        return Unit.INSTANCE;
    }
}
