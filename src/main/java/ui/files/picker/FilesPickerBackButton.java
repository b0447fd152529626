/*
 * Draws the file picker's back icon button, with FilesPickerBackAction as its click handler and
 * the shared back icon from FilesPickerBackIconHolder as its content.
 */
package ui.files.picker;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FilesPickerBackButton extends Lambda implements Function2 {
    public final FilesViewModel viewModel;
    public final Function1<List<? extends File>, Unit> onResult;

    public FilesPickerBackButton(FilesViewModel viewModel, Function1<? super List<? extends File>, Unit> onResult) {
        super(2);
        this.viewModel = viewModel;
        this.onResult = (Function1) onResult;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The redraw is skipped when the flags masked with 11 equal 2 and skipping is allowed.
        // Flags of 10 give 10 & 11 = 10, so that call redraws.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Building the action here keeps its view model and onResult in step with the values
            // this button was last composed with.
            androidx.compose.material3.IconButtonKt.IconButton(new FilesPickerBackAction(this.viewModel, this.onResult), null, false, null, null, (kotlin.jvm.functions.Function2) FilesPickerBackIconHolder.backIconComposable, composer, 196608, 30);
        }

        return Unit.INSTANCE;
    }
}
