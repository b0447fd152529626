/*
 * Back handler for the directory picker. It first asks the view model to go up a level, and only
 * when goUp returns false does it report null to onResult, so the caller receives no directory.
 */
package ui.files.picker;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DirectoryPickerBackAction extends Lambda implements Function0 {
    public final FilesViewModel viewModel;
    public final Function1<File, Unit> onResult;

    public DirectoryPickerBackAction(FilesViewModel viewModel, Function1<? super File, Unit> onResult) {
        super(0);
        this.viewModel = viewModel;
        this.onResult = (Function1) onResult;
    }

    @Override
    public final Object invoke() {
        if (!this.viewModel.goUp()) {
            this.onResult.invoke(null);
        }

        return Unit.INSTANCE;
    }
}
