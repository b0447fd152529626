/*
 * Draws the directory picker's back icon button. Its click is wired to DirectoryPickerBackAction
 * with the same view model and callback, and its content to the shared back icon composable.
 */
package ui.files.picker;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DirectoryPickerBackButton extends Lambda implements Function2 {
    public final FilesViewModel viewModel;
    public final Function1<File, Unit> onResult;

    public DirectoryPickerBackButton(FilesViewModel viewModel, Function1<? super File, Unit> onResult) {
        super(2);
        this.viewModel = viewModel;
        this.onResult = (Function1) onResult;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The button is skipped only when the flags masked with 11 equal 2 and the composer allows
        // skipping. A value of 2 skips, while 3 gives 3 and redraws.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A new click action object is built on each redraw, carrying the current view model
            // and callback.
            androidx.compose.material3.IconButtonKt.IconButton(new DirectoryPickerBackAction(this.viewModel, this.onResult), null, false, null, null, (kotlin.jvm.functions.Function2) DirectoryPickerBackIconHolder.backIconComposable, composer, 196608, 30);
        }

        return Unit.INSTANCE;
    }
}
