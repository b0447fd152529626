/*
 * Holds the password dialog's composable pieces. Each one wraps a singleton content lambda in a
 * ComposableLambda under its own fixed key, so every caller shares the same instances.
 */
package com.daltalin.vault.file.ui.main;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class PasswordDialogComposables {

    /**
     * Each field is created once when the class loads; the false argument makes the instance
     * untracked.
     */
    public static ComposableLambda passwordLabelLambda = ComposableLambdaKt.composableLambdaInstance(1969374075, false, PasswordLabelContent.INSTANCE);

    public static ComposableLambda confirmPasswordLabelLambda = ComposableLambdaKt.composableLambdaInstance(-715874588, false, ConfirmPasswordLabelContent.INSTANCE);

    public static ComposableLambda passwordWarningLambda = ComposableLambdaKt.composableLambdaInstance(661747603, false, PasswordWarningContent.INSTANCE);

    public static ComposableLambda okButtonLambda = ComposableLambdaKt.composableLambdaInstance(-1488528299, false, OkButtonContent.INSTANCE);

    /**
     * Wraps PasswordLabelSecondContent, which draws the same password label string as
     * passwordLabelLambda but under a different key.
     */
    public static ComposableLambda passwordLabelSecondLambda = ComposableLambdaKt.composableLambdaInstance(1801643865, false, PasswordLabelSecondContent.INSTANCE);

    public static ComposableLambda unlockButtonLambda = ComposableLambdaKt.composableLambdaInstance(1972711359, false, UnlockButtonContent.INSTANCE);
}
