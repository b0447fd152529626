package com.daltalin.vault.file.ui.files;

import androidx.activity.o_2;

import f8.l_2;

import g0.h_2;

import r8.p_2;

import s8.k_2;

import ui.files.picker.FilesViewModel;

/**
 * Shows the file picker with the shared view model and a callback that ends the activity with the
 * selection.
 */
public final class FilesContent extends k_2 implements p_2 {
    public final SelectFilesActivity activity;

    public FilesContent(SelectFilesActivity selectFilesActivity) {
        super(2);
        this.activity = selectFilesActivity;
    }

    @Override
    public final Object Z(Object obj, Object obj2) {
        h_2 composer = (h_2) obj;
        int intValue = ((Number) obj2).intValue();
        // Nothing changed: skip to the end of the group
        if ((intValue & 11) == 2 && composer.w()) {
            composer.e();
        } else {
            SelectFilesActivity selectFilesActivity = this.activity;
            // Reading this static has no effect on what follows.
            int i = SelectFilesActivity.initialValue;
            o_2.d((FilesViewModel) selectFilesActivity.viewModel.getValue(), new SelectFilesResultCallback(this.activity), composer, 8);
        }
        return l_2.a;
    }
}
