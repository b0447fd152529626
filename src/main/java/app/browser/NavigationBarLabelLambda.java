/*
 * Label slot for one navigation bar item: it asks the captured screen to draw its own label.
 * NavigationBarContent builds one for each screen.
 */
package app.browser;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NavigationBarLabelLambda extends Lambda implements Function2 {
    public final ScreenBase<Object, Object> $item;

    public NavigationBarLabelLambda(ScreenBase<Object, Object> item) {
        super(2);
        this.$item = item;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Changed 2 with a skipping composer keeps the previous label. Any other value masked with
        // 0xb redraws it through drawLabel.
        if ((((Number) changedObj).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean marker = ComposerKt.isTraceInProgress();
            this.$item.drawLabel(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
