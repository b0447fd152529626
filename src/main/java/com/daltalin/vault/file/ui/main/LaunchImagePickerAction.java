/*
 * Zero-argument action that starts a Compose-managed activity result launcher whose input is Unit
 * and whose result is a list of uris.
 */
package com.daltalin.vault.file.ui.main;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class LaunchImagePickerAction extends Lambda implements Function0 {
    public final androidx.activity.compose.ManagedActivityResultLauncher<Unit, List<Uri>> launcher;

    public LaunchImagePickerAction(androidx.activity.compose.ManagedActivityResultLauncher<Unit, List<Uri>> activityLauncher) {
        super(0);
        this.launcher = activityLauncher;
    }

    @Override
    public Object invoke() {
        androidx.activity.compose.ManagedActivityResultLauncher<Unit, List<Uri>> activityLauncher = this.launcher;
        Intrinsics.checkNotNullParameter(activityLauncher, "<this>");
        // Unit is the only value this launcher's input type allows; the result arrives through the
        // launcher's own callback, not through this return value.
        activityLauncher.launch(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
