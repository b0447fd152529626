/*
 * Shows the file picker's title: a prompt string while nothing is selected, and otherwise the
 * number of selected paths as text, so 3 selected shows 3.
 */
package ui.files.picker;

import app.ui.ComposeCalls;
import com.daltalin.vault.file.R;


import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SelectionCountLabel extends Lambda implements Function2 {
    public final State<Collection<String>> selectedFiles;

    public SelectionCountLabel(State selectedFiles) {
        super(2);
        this.selectedFiles = selectedFiles;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The redraw is skipped when the flags masked with 11 equal 2 and the composer allows
        // skipping.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String text;
            if (this.selectedFiles.getValue().isEmpty()) {
                // Each branch opens a group with its own key, so the two texts keep separate
                // slots. The single end call after Text closes whichever group was opened.
                composer.startReplaceableGroup(329228550);
                text = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.title_select_files, composer, 0);
            } else {
                composer.startReplaceableGroup(329228633);
                text = String.valueOf(this.selectedFiles.getValue().size());
            }

            ComposeCalls.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
            composer.endReplaceableGroup();
        }

        return Unit.INSTANCE;
    }
}
