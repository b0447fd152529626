/*
 * Shows the directory picker's title text, falling back to a string resource when no title was
 * given. It skips redrawing under the same flag test as the back button, where the flags masked
 * with 11 must equal 2.
 */
package ui.files.picker;

import app.ui.ComposeCalls;
import com.daltalin.vault.file.R;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DirectoryTitleText extends Lambda implements Function2 {
    public final String title;

    public DirectoryTitleText(String title) {
        super(2);
        this.title = title;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String text = this.title;
            // Only a null title is replaced; any other title is shown as given.
            if (text == null) {
                text = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.title_select_dir, composer, 0);
            }

            ComposeCalls.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        }

        return Unit.INSTANCE;
    }
}
