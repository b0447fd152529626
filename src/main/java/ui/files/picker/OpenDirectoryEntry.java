/*
 * Opens an entry in the view model only when it is a directory, building a File from its path.
 * File entries fall through, and the call just returns Unit.
 */
package ui.files.picker;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.media.VaultEntry;

public final class OpenDirectoryEntry extends Lambda implements Function1 {
    public final FilesViewModel viewModel;

    public OpenDirectoryEntry(FilesViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object entryArg) {
        VaultEntry entry = (VaultEntry) entryArg;
        Intrinsics.checkNotNullParameter(entry, "it");
        if (entry.directory) {
            FilesViewModel viewModel = this.viewModel;
            String path = entry.path;
            // The path must be non-null; a directory entry with a null path throws here instead of
            // opening anything.
            Intrinsics.checkNotNullParameter(path, "dir");
            viewModel.openDirectory(new File(path));
        }

        return Unit.INSTANCE;
    }
}
