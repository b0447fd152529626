/*
 * Passes every entry of the loaded list to the view model's selectFile, in list order.
 */
package ui.files.picker;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.media.LoadState;
import app.media.VaultEntry;

public final class SelectAllEntries extends Lambda implements Function0 {
    public final FilesViewModel viewModel;

    public SelectAllEntries(FilesViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        LoadState state = this.viewModel.fileLoader.getValue();
        // Nothing happens if the loader has no state yet or its state holds no result list. The
        // value is read once at click time, so entries loaded later are not included.
        if (state != null) {
            Iterable entries = (List) app.media.LoadStatesKt.resultOrNull(state);
            if (entries != null) {
                FilesViewModel viewModel = this.viewModel;
                for (VaultEntry entry : (Iterable<VaultEntry>) entries) {
                    viewModel.selectFile(entry);
                }
            }
        }

        return Unit.INSTANCE;
    }
}
