/*
 * Click handler that starts the video picker through a Compose-managed activity result launcher.
 * The picked Uris are delivered to whatever callback was registered with that launcher, not to
 * this class.
 */
package com.daltalin.vault.file.ui.main;

import android.net.Uri;

import java.util.List;

public final class LaunchVideoPickerAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final androidx.activity.compose.ManagedActivityResultLauncher<kotlin.Unit, List<Uri>> launcher;

    public LaunchVideoPickerAction(androidx.activity.compose.ManagedActivityResultLauncher<kotlin.Unit, List<Uri>> activityLauncher) {
        super(0);

        this.launcher = activityLauncher;
    }

    @Override
    public final Object invoke() {
        androidx.activity.compose.ManagedActivityResultLauncher<kotlin.Unit, List<Uri>> launcher = this.launcher;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(launcher, "<this>");
        kotlin.Unit input = kotlin.Unit.INSTANCE;

        // The launcher's input type is Unit, so Unit.INSTANCE is the only value passed. That same
        // instance is also returned as the lambda's result.
        launcher.launch(input);
        return input;
    }
}
