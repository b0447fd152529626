/*
 * Starts the export flow for files by launching the held activity-result launcher with the
 * localized title_export_to string as its input. The chosen File goes to the callback the launcher
 * was registered with, not to this class.
 */
package com.daltalin.vault.file.ui.main;

import android.app.Activity;

import com.daltalin.vault.file.R;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExportFilesAction extends Lambda implements Function0 {
    public final androidx.activity.compose.ManagedActivityResultLauncher<String, File> $launcher;
    public final Activity $activity;

    public ExportFilesAction(androidx.activity.compose.ManagedActivityResultLauncher<String, File> launcher, Activity activity) {
        super(0);
        this.$launcher = launcher;
        this.$activity = activity;
    }

    @Override
    public final Object invoke() {
        this.$launcher.launch(this.$activity.getString(R.string.title_export_to));
        return Unit.INSTANCE;
    }
}
