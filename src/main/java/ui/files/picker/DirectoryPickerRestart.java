/*
 * Holds the picker's view model, optional title, result callback and flags, and replays
 * DirectoryPicker with them when the composition asks for that scope again.
 */
package ui.files.picker;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Re-invokes the folder picker composable for a restart, keeping its original arguments.
 */
public final class DirectoryPickerRestart extends Lambda implements Function2 {
    public final FilesViewModel viewModel;
    public final String title;
    public final Function1<File, Unit> onResult;
    public final int changed;

    public DirectoryPickerRestart(FilesViewModel viewModel, String title, Function1<? super File, Unit> onResult, int changed) {
        super(2);
        this.viewModel = viewModel;
        this.title = title;
        this.onResult = (Function1) onResult;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        com.daltalin.vault.file.ui.files.PickerScreensKt.DirectoryPicker(this.viewModel, this.title, this.onResult, composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
