/*
 * Callback for the directory picker: a chosen File goes back to the caller in the result intent
 * with RESULT_OK, while null means nothing was chosen and yields RESULT_CANCELED; either way the
 * activity finishes.
 */
package com.daltalin.vault.file.ui.files;

import android.app.Activity;
import android.content.Intent;

import java.io.File;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DirectoryPickedAction extends Lambda implements Function1 {
    public final SelectDirActivity activity;

    public DirectoryPickedAction(SelectDirActivity selectDirActivity) {
        super(1);
        this.activity = selectDirActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        File file = (File) obj;
        if (file != null) {
            Intent intent = new Intent();
            // File is Serializable, so the extra is stored as a Serializable value under the
            // directory key.
            intent.putExtra("com.daltalin.vault.key.dir", file);
            this.activity.setResult(Activity.RESULT_OK, intent);
        } else {
            this.activity.setResult(Activity.RESULT_CANCELED);
        }
        this.activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
