/*
 * Draws the filled Error icon in ComposeCalls.getRed(), like ErrorIconLambda, but takes its
 * content description from the label_error string resource. ErrorSingletons registers it when that
 * class initializes.
 */
package app.browser;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ErrorKt;
import app.ui.ComposeCalls;
import com.daltalin.vault.file.R;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LocalizedErrorIconLambda extends Lambda implements Function2 {
    public static final LocalizedErrorIconLambda INSTANCE = new LocalizedErrorIconLambda();

    public LocalizedErrorIconLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Changed 2 with a skipping composer leaves the icon untouched. Any other masked value
        // redraws it.
        if ((((Number) changedObj).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // stringResource resolves the text during composition, so the description follows the
            // current locale and configuration.
            ComposeCalls.Icon(ErrorKt.getError(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.label_error, composer, 0), null,
                    ComposeCalls.getRed(), composer, 3072, 4);
        }
        return Unit.INSTANCE;
    }
}
