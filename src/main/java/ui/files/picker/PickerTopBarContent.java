package ui.files.picker;

import a0.g2_2;

import com.daltalin.vault.file.R;

import g0.a3_2;
import g0.k1_2;

import java.io.File;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import model.LoadState;

import t.e1_2;

import widgets.ActionButtons;

/**
 * Top bar actions: Done while anything is selected, and Select all while some entries are
 * unselected.
 */
public final class PickerTopBarContent extends Lambda implements Function3 {
    public final Function1<List<? extends File>, Unit> onResult;
    public final a3_2<Collection<String>> selectedFiles;
    public final FilesViewModel viewModel;

    public PickerTopBarContent(Function1 onResult, k1_2 selectedFiles, int changed, FilesViewModel viewModel) {
        super(3);
        this.onResult = onResult;
        this.selectedFiles = selectedFiles;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        e1_2 scope = (e1_2) scopeArg;
        g0.h_2 composer = (g0.h_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$TopAppBar");
        // Skips when the row scope and other inputs are unchanged and skipping is allowed.
        if ((changed & 81) == 16 && composer.w()) {
            composer.e();
        } else {
            composer.g(329228923);
            if (!this.selectedFiles.getValue().isEmpty()) {
                b1.c_2 doneIcon = g2_2.E();
                String doneLabel = g1.c_2.K(R.string.action_done, composer);
                Function1 onResult = this.onResult;
                a3_2<Collection<String>> selectedFiles = this.selectedFiles;
                composer.g(511388516);
                // The reporter is rebuilt only when the callback or selection state object
                // changes; otherwise the stored one is reused.
                boolean inputsChanged = composer.H(onResult) | composer.H(selectedFiles);
                Object reporter = composer.h();
                // The empty marker means no reporter has been stored yet in this slot.
                if (inputsChanged || reporter == g0.h_2.a_2.a) {
                    reporter = new SelectedFilesReporter(onResult, selectedFiles);
                    composer.u(reporter);
                }

                composer.A();
                ActionButtons.IconButton(doneIcon, doneLabel, (Function0) reporter, composer, 0);
            }

            // Closes the group opened for the Done button whether it was shown or not.
            composer.A();
            LoadState state = (LoadState) ba.w_2.d(this.viewModel.fileLoader, composer).getValue();
            List entries;
            int entryCount;
            if (state != null && (entries = (List) g1.c_2.w(state)) != null) {
                entryCount = entries.size();
            } else {
                // With no loaded list, MAX_VALUE keeps Select all visible, since any selection
                // size is below it.
                entryCount = Integer.MAX_VALUE;
            }

            // For example, 4 of 5 entries selected shows the button; 5 of 5 hides it.
            if (this.selectedFiles.getValue().size() < entryCount) {
                ActionButtons.IconButton(ba.w_2.c(), g1.c_2.K(R.string.action_select_all, composer), new SelectAllEntries(this.viewModel), composer, 0);
            }
        }

        return Unit.INSTANCE;
    }
}
