package app.browser;

import f8.Unit;
import g0.Composer;
import g0.ComposerGlobals;
import g0.RuntimeKey;
import r8.Function2;
import s8.Lambda;

/**
 * Composable body that draws nothing. It only skips its group when the composer says nothing
 * changed.
 */
public final class EmptyContentLambda extends Lambda implements Function2 {
    public static final EmptyContentLambda INSTANCE = new EmptyContentLambda();

    public EmptyContentLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Masking with 0xb and comparing to 2 checks that the changed flags report no change. Only
        // then, and only while the composer is skipping, is the group skipped.
        if ((((Number) changedObj).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The key is read but never used, so this branch emits no content.
            RuntimeKey marker = ComposerGlobals.currentKey;
        }
        return Unit.INSTANCE;
    }
}
