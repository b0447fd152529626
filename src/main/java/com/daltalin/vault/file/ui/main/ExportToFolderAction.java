package com.daltalin.vault.file.ui.main;

import android.app.Activity;

import com.daltalin.vault.file.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.io.File;

/**
 * Opens the folder picker for export, using the localized title text.
 */
public final class ExportToFolderAction extends Lambda implements Function0 {
    public final androidx.activity.compose.ManagedActivityResultLauncher<String, File> folders;
    public final Activity launcher;

    public ExportToFolderAction(androidx.activity.compose.ManagedActivityResultLauncher<String, File> folders, Activity activity) {
        super(0);
        this.folders = folders;
        this.launcher = activity;
    }

    @Override
    public final Object invoke() {
        this.folders.launch(this.launcher.getString(R.string.title_export_to));
        return Unit.INSTANCE;
    }
}
