/*
 * Turns the current collection of selected paths into File objects and sends them to onResult as
 * one list.
 */
package ui.files.picker;

import androidx.compose.runtime.State;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectedFilesReporter extends Lambda implements Function0 {
    public final Function1<List<? extends File>, Unit> onResult;
    public final androidx.compose.runtime.State<Collection<String>> selectedFiles;

    public SelectedFilesReporter(Function1<? super List<? extends File>, Unit> onResult, androidx.compose.runtime.State<? extends Collection<String>> selectedFiles) {
        super(0);
        this.onResult = (Function1) onResult;
        this.selectedFiles = (androidx.compose.runtime.State) selectedFiles;
    }

    @Override
    public final Object invoke() {
        Function1 onResult = this.onResult;
        // The selection is read at invoke time, not when this object was built, so a remembered
        // instance still reports the latest state.
        Collection<String> paths = this.selectedFiles.getValue();
        ArrayList<File> files = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(paths, 10));
        // The Files keep the collection's iteration order, and an empty selection gives an empty
        // list. Example: the paths /a and /b give two Files, in that order.
        for (String path : paths) {
            files.add(new File(path));
        }

        onResult.invoke(files);
        return Unit.INSTANCE;
    }
}
