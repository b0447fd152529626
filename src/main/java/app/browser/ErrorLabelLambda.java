package app.browser;

import c0.FileActions;
import com.daltalin.vault.file.R;
import app.ui.IconUi;
import f8.Unit;
import g0.Composer;
import g1.ComposeHelpers;
import r8.Function2;
import s8.Lambda;
import x0.ColorValues;

/**
 * Error icon whose content description is the localized error label, tinted with the error color.
 */
public final class ErrorLabelLambda extends Lambda implements Function2 {
    public static final ErrorLabelLambda INSTANCE = new ErrorLabelLambda();

    public ErrorLabelLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // The mask 0xb equal to 2 means no change was reported. Skip only while the composer is
        // skipping.
        if ((((Number) changedObj).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The flag 3072 marks the tint as unchanged, and the mask 4 defaults the modifier.
            IconUi.Icon(FileActions.errorIcon(), ComposeHelpers.stringResource(R.string.label_error, composer), null,
                    ColorValues.errorColor, composer, 3072, 4);
        }
        return Unit.INSTANCE;
    }
}
