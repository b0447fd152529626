/*
 * Draws the filled Error icon from the material icon set, tinted with ComposeCalls.getRed() and
 * described by the fixed English text "Error". ErrorSingletons wraps INSTANCE as errorIcon.
 */
package app.browser;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ErrorKt;
import app.ui.ComposeCalls;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ErrorIconLambda extends Lambda implements Function2 {
    public static final ErrorIconLambda INSTANCE = new ErrorIconLambda();

    public ErrorIconLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Changed 2 with a skipping composer keeps the previous icon. Any value that masks with
        // 0xb to something other than 2 draws it again.
        if ((((Number) changedObj).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeCalls.Icon(ErrorKt.getError(Icons.Filled.INSTANCE), "Error", null, ComposeCalls.getRed(), composer, 3120, 4);
        }
        return Unit.INSTANCE;
    }
}
