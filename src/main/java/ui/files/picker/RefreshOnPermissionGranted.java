/*
 * Permission result callback. A true result calls refreshStoragePermission on the view model, a
 * false result does nothing, and a null result throws while unboxing.
 */
package ui.files.picker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RefreshOnPermissionGranted extends Lambda implements Function1 {
    public final FilesViewModel viewModel;

    public RefreshOnPermissionGranted(FilesViewModel viewModel) {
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
