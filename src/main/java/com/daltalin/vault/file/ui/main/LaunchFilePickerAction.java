/*
 * Zero-argument action that starts the file picker launcher created in FileScreen's toolbar; the
 * chosen files arrive as a List<File> in that launcher's result callback, not here.
 */
package com.daltalin.vault.file.ui.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.util.List;

public final class LaunchFilePickerAction extends Lambda implements Function0 {
    public final androidx.activity.compose.ManagedActivityResultLauncher<Unit, List<File>> launcher;

    public LaunchFilePickerAction(androidx.activity.compose.ManagedActivityResultLauncher<Unit, List<File>> launcher) {
        super(0);
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        androidx.activity.compose.ManagedActivityResultLauncher<Unit, List<File>> activityLauncher = this.launcher;
        Intrinsics.checkNotNullParameter(activityLauncher, "<this>");
        // Unit is both the picker's input and this action's return value, so one local serves
        // both.
        Unit unit = Unit.INSTANCE;
        activityLauncher.launch(unit);
        return unit;
    }
}
