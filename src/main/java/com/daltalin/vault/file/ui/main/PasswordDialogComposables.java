package com.daltalin.vault.file.ui.main;

/**
 * Holds the password dialog's label, warning and button lambdas, each with a fixed key.
 */
public final class PasswordDialogComposables {

    public static n0.a_2 passwordLabelLambda = androidx.activity.result.f_2.K(1969374075, PasswordLabelContent.INSTANCE, false);

    public static n0.a_2 confirmPasswordLabelLambda = androidx.activity.result.f_2.K(-715874588, ConfirmPasswordLabelContent.INSTANCE, false);

    public static n0.a_2 passwordWarningLambda = androidx.activity.result.f_2.K(661747603, PasswordWarningContent.INSTANCE, false);

    /**
     * The OK and unlock buttons take a three-argument lambda, because they receive the button
     * scope.
     */
    public static n0.a_2 okButtonLambda = androidx.activity.result.f_2.K(-1488528299, OkButtonContent.INSTANCE, false);

    /**
     * Also uses the password label, but under a key of its own.
     */
    public static n0.a_2 passwordLabelSecondLambda = androidx.activity.result.f_2.K(1801643865, PasswordLabelSecondContent.INSTANCE, false);

    public static n0.a_2 unlockButtonLambda = androidx.activity.result.f_2.K(1972711359, UnlockButtonContent.INSTANCE, false);
}
