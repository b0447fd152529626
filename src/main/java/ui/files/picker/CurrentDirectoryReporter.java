/*
 * Hands the view model's current directory to onResult when invoked, reading it at call time
 * rather than at construction. The value is passed on with no null check, so onResult gets
 * whatever the holder contains at that moment.
 */
package ui.files.picker;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CurrentDirectoryReporter extends Lambda implements Function0 {
    public final Function1<File, Unit> onResult;
    public final FilesViewModel viewModel;

    public CurrentDirectoryReporter(FilesViewModel viewModel, Function1 onResult) {
        super(0);
        this.onResult = onResult;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        this.onResult.invoke(this.viewModel.currentDirectory.getValue());
        return Unit.INSTANCE;
    }
}
