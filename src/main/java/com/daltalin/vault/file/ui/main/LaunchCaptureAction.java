/*
 * Launches an activity-result launcher with a fixed File as its input. The launcher's Boolean
 * result is handled wherever the launcher was registered.
 */
package com.daltalin.vault.file.ui.main;

import androidx.activity.compose.ManagedActivityResultLauncher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.io.File;

public final class LaunchCaptureAction extends Lambda implements Function0 {
    public final ManagedActivityResultLauncher<File, Boolean> $launcher;
    public final File $file;

    public LaunchCaptureAction(ManagedActivityResultLauncher<File, Boolean> launcher, File file) {
        super(0);
        $launcher = launcher;
        $file = file;
    }

    @Override
    public final Object invoke() {
        $launcher.launch($file);
        return Unit.INSTANCE;
    }
}
