package app.browser;

import f8.Unit;
import g0.Composer;
import g0.ComposerGlobals;
import g0.RuntimeKey;
import r8.Function2;
import s8.Lambda;

/**
 * Icon slot of a navigation bar entry. It draws the screen's content and skips when nothing
 * changed.
 */
public final class FirstItemActionLambda extends Lambda implements Function2 {
    public final ScreenBase<Object, Object> $item;

    public FirstItemActionLambda(ScreenBase<Object, Object> item) {
        super(2);
        this.$item = item;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // The mask 0xb equal to 2 means no change was reported. The group is skipped only while
        // the composer is skipping.
        if ((((Number) changedObj).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RuntimeKey marker = ComposerGlobals.currentKey;
            // Passes 0 as the changed flags, so the callee does not assume that anything is
            // stable.
            this.$item.drawContent(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
