/*
 * Opens the directory named by a path string through the view model's openDirectory. It has the
 * same body as NavigateToDirectoryPath, and a null path throws at the parameter check.
 */
package ui.files.picker;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetCurrentDirectoryFromPath extends Lambda implements Function1 {
    public final FilesViewModel viewModel;

    public SetCurrentDirectoryFromPath(FilesViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object pathArg) {
        String path = (String) pathArg;
        Intrinsics.checkNotNullParameter(path, "it");
        this.viewModel.openDirectory(new File(path));
        return Unit.INSTANCE;
    }
}
