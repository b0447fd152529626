/*
 * Replays FilesPickerTopBar with the stored view model, result callback and flags, so the top bar
 * can be rebuilt on its own when its scope is invalidated.
 */
package ui.files.picker;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda that recomposes the file picker's top bar with its result callback.
 */
public final class FilesPickerTopBarRestart extends Lambda implements Function2 {
    public final FilesViewModel viewModel;
    public final Function1<List<? extends File>, Unit> onResult;
    public final int changed;

    public FilesPickerTopBarRestart(FilesViewModel viewModel, Function1<? super List<? extends File>, Unit> onResult, int changed) {
        super(2);
        this.viewModel = viewModel;
        this.onResult = (Function1) onResult;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        com.daltalin.vault.file.ui.files.PickerScreensKt.FilesPickerTopBar(this.viewModel, this.onResult, composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
