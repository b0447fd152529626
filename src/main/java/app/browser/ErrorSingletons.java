package app.browser;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Holds the error icon lambda. The localized one is registered but not stored in a field.
 */
public final class ErrorSingletons {
    public static ComposableLambda errorIcon;

    static {
        ComposableLambdaKt.composableLambdaInstance(19680423, false, LocalizedErrorIconLambda.INSTANCE);
        errorIcon = ComposableLambdaKt.composableLambdaInstance(129149219, false, ErrorIconLambda.INSTANCE);
    }
}
