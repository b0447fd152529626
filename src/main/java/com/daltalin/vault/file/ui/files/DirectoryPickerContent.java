package com.daltalin.vault.file.ui.files;

import androidx.compose.ui.platform.t_2;

import f8.l_2;

import g0.h_2;

import r8.p_2;

import s8.k_2;

import ui.files.picker.FilesViewModel;

/**
 * Shows the directory picker with the shared view model and the title, which may be null.
 */
public final class DirectoryPickerContent extends k_2 implements p_2 {
    public final SelectDirActivity activity;
    public final String title;

    public DirectoryPickerContent(SelectDirActivity selectDirActivity, String str) {
        super(2);
        this.activity = selectDirActivity;
        this.title = str;
    }

    @Override
    public final Object Z(Object obj, Object obj2) {
        h_2 composer = (h_2) obj;
        int intValue = ((Number) obj2).intValue();
        // Nothing changed: skip to the end of the group
        if ((intValue & 11) == 2 && composer.w()) {
            composer.e();
        } else {
            SelectDirActivity selectDirActivity = this.activity;
            // Reading this static has no effect on what follows.
            int i = SelectDirActivity.initialValue;
            // Eight is the flags value for this call; the picked action ends the activity with the
            // result.
            t_2.b((FilesViewModel) selectDirActivity.viewModel.getValue(), this.title, new DirectoryPickedAction(this.activity), composer, 8);
        }
        return l_2.a;
    }
}
