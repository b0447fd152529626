/*
 * Innermost composable of the file picker: it renders FilesPicker with the activity's
 * FilesViewModel and a SelectFilesResultCallback bound to the same activity.
 */
package com.daltalin.vault.file.ui.files;


import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import ui.files.picker.FilesViewModel;

public final class FilesContent extends Lambda implements Function2 {
    public final SelectFilesActivity activity;

    public FilesContent(SelectFilesActivity selectFilesActivity) {
        super(2);
        this.activity = selectFilesActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Nothing changed: skip to the end of the group
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The view model is created, if not yet present, through SelectFilesActivity's factory
            // getter, which passes false as the factory flag, unlike the directory picker.
            com.daltalin.vault.file.ui.files.PickerScreensKt.FilesPicker((FilesViewModel) this.activity.viewModel.getValue(), new SelectFilesResultCallback(this.activity), composer, 8);
        }
        return Unit.INSTANCE;
    }
}
