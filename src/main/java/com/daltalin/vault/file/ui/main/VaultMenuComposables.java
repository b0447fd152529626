package com.daltalin.vault.file.ui.main;

/**
 * Holds the menu label and icon lambdas, each built once with its own fixed key.
 */
public final class VaultMenuComposables {

    /**
     * The key must stay distinct from the other lambdas' keys.
     */
    public static n0.a_2 exportTextLambda = androidx.activity.result.f_2.K(1009448586, ExportTextContent.INSTANCE, false);

    public static n0.a_2 exportIconLambda = androidx.activity.result.f_2.K(2106832679, ExportIconContent.INSTANCE, false);

    public static n0.a_2 selectAllTextLambda = androidx.activity.result.f_2.K(2097428623, SelectAllTextContent.INSTANCE, false);

    public static n0.a_2 selectAllIconLambda = androidx.activity.result.f_2.K(-222390036, SelectAllIconContent.INSTANCE, false);
}
