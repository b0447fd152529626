/*
 * Row-scoped composable content block that draws nothing. ComposableSingletons exposes its single
 * instance as navLabel.
 */
package app.browser;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.RowScope;

public final class NavLabelLambda extends Lambda implements Function3 {
    public static final NavLabelLambda INSTANCE = new NavLabelLambda();

    public NavLabelLambda() {
        super(3);
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        RowScope scope = (RowScope) scopeObj;
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        // Rejects a null RowScope receiver before any other work.
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        // Uses mask 0x51 and expects 16. Changed 16 skips when the composer allows it, while 17 or
        // 80 stay unequal and run the empty body.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean marker = ComposerKt.isTraceInProgress();
        }
        return Unit.INSTANCE;
    }
}
