/*
 * Calls refreshStoragePermission on the view model only for a true result, and false is ignored.
 * The body matches RefreshOnPermissionGranted, and a null argument fails while unboxing.
 */
package ui.files.picker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReloadOnPermissionGranted extends Lambda implements Function1 {
    public final FilesViewModel viewModel;

    public ReloadOnPermissionGranted(FilesViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object grantedArg) {
        if ((Boolean) grantedArg) {
            this.viewModel.refreshStoragePermission();
        }

        return Unit.INSTANCE;
    }
}
