/*
 * Back handler for the file picker. When goUp on the view model returns false, onResult receives
 * null instead of a file list; when goUp returns true, nothing is reported.
 */
package ui.files.picker;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FilesPickerBackAction extends Lambda implements Function0 {
    public final FilesViewModel viewModel;
    public final Function1<List<? extends File>, Unit> onResult;

    public FilesPickerBackAction(FilesViewModel viewModel, Function1<? super List<? extends File>, Unit> onResult) {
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
