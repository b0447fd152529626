/*
 * Fills the file picker's top bar with up to two actions. A Done button appears while any path is
 * selected, and it sends the selection to onResult through a remembered SelectedFilesReporter. A
 * Select all button appears while fewer paths are selected than the loaded list holds, and it
 * calls SelectAllEntries. The loader is observed as state, so a new load redraws both buttons.
 */
package ui.files.picker;


import com.daltalin.vault.file.R;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import java.io.File;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.media.LoadState;

import androidx.compose.foundation.layout.RowScope;

import app.browser.ComposeComponentsKt;

public final class FilesPickerTopBarActions extends Lambda implements Function3 {
    public final Function1<List<? extends File>, Unit> onResult;
    public final State<Collection<String>> selectedFiles;
    public final FilesViewModel viewModel;

    /**
     * The changed argument is accepted but not stored.
     */
    public FilesPickerTopBarActions(Function1 onResult, State selectedFiles, int changed, FilesViewModel viewModel) {
        super(3);
        this.onResult = onResult;
        this.selectedFiles = selectedFiles;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope scope = (RowScope) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$TopAppBar");
        // The actions are skipped only when the flags masked with 81 equal 16 and the composer
        // allows it. Flags of 16 and of 48 both give 16 and may skip, while 17 gives 17 and
        // redraws.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This group encloses the conditional Done button, so the slots after it line up
            // whether or not the button was drawn; the group ends after the if block.
            composer.startReplaceableGroup(329228923);
            if (!this.selectedFiles.getValue().isEmpty()) {
                androidx.compose.ui.graphics.vector.ImageVector doneIcon = androidx.compose.material.icons.filled.DoneKt.getDone(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                String doneLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.action_done, composer, 0);
                Function1 onResult = this.onResult;
                State<Collection<String>> selectedFiles = this.selectedFiles;
                composer.startReplaceableGroup(511388516);
                // The non-short-circuit | makes both changed calls run on every pass, so each one
                // keeps its own recorded argument.
                boolean inputsChanged = composer.changed(onResult) | composer.changed(selectedFiles);
                Object reporter = composer.rememberedValue();
                // The reporter is rebuilt when either input changed or nothing is remembered yet.
                // Otherwise the stored instance is reused across redraws.
                if (inputsChanged || reporter == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    reporter = new SelectedFilesReporter(onResult, selectedFiles);
                    composer.updateRememberedValue(reporter);
                }

                composer.endReplaceableGroup();
                ComposeComponentsKt.IconButton(doneIcon, doneLabel, (Function0) reporter, composer, 0);
            }

            composer.endReplaceableGroup();
            LoadState state = (LoadState) androidx.compose.runtime.livedata.LiveDataAdapterKt.observeAsState(this.viewModel.fileLoader, composer, 0).getValue();
            List entries;
            int entryCount;
            if (state != null && (entries = (List) app.media.LoadStatesKt.resultOrNull(state)) != null) {
                entryCount = entries.size();
            } else {
                // With no load state or no result list, the count becomes Integer.MAX_VALUE, so
                // Select all shows for any selection size until a list is loaded.
                entryCount = Integer.MAX_VALUE;
            }

            // Example: 3 selected out of 5 entries shows the button, while 5 out of 5 hides it.
            if (this.selectedFiles.getValue().size() < entryCount) {
                ComposeComponentsKt.IconButton(androidx.compose.material.icons.filled.SelectAllKt.getSelectAll(androidx.compose.material.icons.Icons.Filled.INSTANCE), androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.action_select_all, composer, 0), new SelectAllEntries(this.viewModel), composer, 0);
            }
        }

        return Unit.INSTANCE;
    }
}
