package app.browser;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Holds the error text lambda. The label lambda is registered but not stored in a field.
 */
public final class ErrorSingletons {
    public static ComposableLambda errorLambda;

    static {
        ComposableLambdaKt.composableLambdaInstance(19680423, false, ErrorLabelLambda.INSTANCE);
        errorLambda = ComposableLambdaKt.composableLambdaInstance(129149219, false, ErrorTextLambda.INSTANCE);
    }
}
