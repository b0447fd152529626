/*
 * Composable content block that draws nothing. ComposableSingletons exposes its single instance as
 * emptyRow.
 */
package app.browser;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class EmptyRowLambda extends Lambda implements Function2 {
    public static final EmptyRowLambda INSTANCE = new EmptyRowLambda();

    public EmptyRowLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Skips when the flags masked with 0xb equal 2 and the composer allows skipping. Changed 2
        // skips, but 3 masks to 3 and runs the empty body.
        if ((((Number) changedObj).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean marker = ComposerKt.isTraceInProgress();
        }
        return Unit.INSTANCE;
    }
}
