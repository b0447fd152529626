/*
 * Wraps a redraw of DirectoryList with a fixed view model and saved flags, so the composition can
 * call it again later.
 */
package ui.files.picker;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DirectoryListRestart extends Lambda implements Function2 {
    public final FilesViewModel viewModel;
    public final int changed;

    public DirectoryListRestart(FilesViewModel viewModel, int changed) {
        super(2);
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The incoming flags are unboxed but ignored. The saved value with bit 1 set is passed
        // instead, so 8 becomes 9 and 1 stays 1.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        com.daltalin.vault.file.ui.files.PickerScreensKt.DirectoryList(this.viewModel, composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
