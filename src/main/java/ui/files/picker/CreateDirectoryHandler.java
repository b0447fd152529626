/*
 * Creates a named subdirectory inside the view model's current directory and returns a Boolean for
 * the outcome. A taken name or a failed mkdir shows a long toast and yields false. Success reloads
 * the file list and yields true.
 */
package ui.files.picker;

import android.app.Application;
import android.widget.Toast;

import com.daltalin.vault.file.R;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class CreateDirectoryHandler extends Lambda implements Function1 {
    public final FilesViewModel viewModel;

    public CreateDirectoryHandler(FilesViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object nameArg) {
        String name = (String) nameArg;
        Intrinsics.checkNotNullParameter(name, "it");
        FilesViewModel viewModel = this.viewModel;
        File current = viewModel.currentDirectory.getValue();
        // The current directory must be set; a null value throws here before anything is created.
        Intrinsics.checkNotNull(current);
        File directory = new File(current, name);
        boolean created = true;
        Application context;
        int message;
        if (directory.exists()) {
            context = viewModel.application;
            message = R.string.error_name_taken;
            Intrinsics.checkNotNullParameter(context, "context");
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        } else if (!directory.mkdir()) {
            context = viewModel.application;
            message = R.string.error_occurred;
            Intrinsics.checkNotNullParameter(context, "context");
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        } else {
            viewModel.fileLoader.load();
            return created;
        }

        created = false;
        return created;
    }
}
