package app.browser;

import c0.FileActions;
import app.ui.IconUi;
import f8.Unit;
import g0.Composer;
import r8.Function2;
import s8.Lambda;
import x0.ColorValues;

/**
 * Error icon with a fixed, unlocalized "Error" description and the error tint.
 */
public final class ErrorTextLambda extends Lambda implements Function2 {
    public static final ErrorTextLambda INSTANCE = new ErrorTextLambda();

    public ErrorTextLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        if ((((Number) changedObj).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The flag 3120 adds change bits for the literal description as well as the tint.
            IconUi.Icon(FileActions.errorIcon(), "Error", null, ColorValues.errorColor, composer, 3120, 4);
        }
        return Unit.INSTANCE;
    }
}
