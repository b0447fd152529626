/*
 * Shows the action_more_apps string resource as text. ComposableSingletons exposes the single
 * instance as moreApps.
 */
package app.browser;

import app.ui.ComposeCalls;
import com.daltalin.vault.file.R;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MoreAppsLambda extends Lambda implements Function2 {
    public static final MoreAppsLambda INSTANCE = new MoreAppsLambda();

    public MoreAppsLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Skips the redraw when changed masked with 0xb is 2 and the composer allows skipping.
        if ((((Number) changedObj).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only the first argument carries content. Every other value before the composer is
            // null, zero or false, and the three trailing ints pass through as written.
            ComposeCalls.Text(StringResources_androidKt.stringResource(R.string.action_more_apps, composer, 0), null, 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
