package app.browser;

import androidx.activity.result.f_2;
import n0.ComposableLambda;

/**
 * Holds the error text lambda. The label lambda is registered but not stored in a field.
 */
public final class ErrorSingletons {
    public static ComposableLambda errorLambda;

    static {
        f_2.K(19680423, ErrorLabelLambda.INSTANCE, false);
        errorLambda = f_2.K(129149219, ErrorTextLambda.INSTANCE, false);
    }
}
