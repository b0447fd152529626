/*
 * A no-argument action that starts the captured activity-result launcher, passing the activity's
 * title_export_to string as its input.
 */
package com.daltalin.vault.file.ui.main;

import android.app.Activity;

import com.daltalin.vault.file.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.io.File;

public final class ExportPicturesAction extends Lambda implements Function0 {
    /**
     * Takes a prompt string as input and yields a File; what happens with that File is up to the
     * handler registered with this launcher.
     */
    public final androidx.activity.compose.ManagedActivityResultLauncher<String, File> launcher;
    public final Activity activity;

    public ExportPicturesAction(androidx.activity.compose.ManagedActivityResultLauncher<String, File> launcher, Activity activity) {
        super(0);
        this.launcher = launcher;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.launcher.launch(this.activity.getString(R.string.title_export_to));
        return Unit.INSTANCE;
    }
}
