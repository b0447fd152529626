/*
 * Keeps the view model and the flags from the first call, so FilesList can be composed again with
 * the same inputs whenever this scope is recomposed.
 */
package ui.files.picker;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda that redraws the file list with the same view model.
 */
public final class FilesListRestart extends Lambda implements Function2 {
    public final FilesViewModel viewModel;
    public final int changed;

    public FilesListRestart(FilesViewModel viewModel, int changed) {
        super(2);
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        com.daltalin.vault.file.ui.files.PickerScreensKt.FilesList(this.viewModel, composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
