package com.daltalin.vault.file.ui.main;

/**
 * Holds the edit menu's text and icon lambdas, each under its own fixed key.
 */
public final class EditMenuComposables {

    /**
     * These use different keys from the vault menu's entries even where they show the same
     * content.
     */
    public static n0.a_2 menuExportTextLambda = androidx.activity.result.f_2.K(1246712458, MenuExportTextContent.INSTANCE, false);

    public static n0.a_2 menuExportIconLambda = androidx.activity.result.f_2.K(-1950870745, MenuExportIconContent.INSTANCE, false);

    public static n0.a_2 menuEditTextLambda = androidx.activity.result.f_2.K(-1960274801, MenuEditTextContent.INSTANCE, false);

    public static n0.a_2 menuEditIconLambda = androidx.activity.result.f_2.K(14873836, MenuEditIconContent.INSTANCE, false);

    public static n0.a_2 menuSelectAllTextLambda = androidx.activity.result.f_2.K(1824407288, MenuSelectAllTextContent.INSTANCE, false);

    public static n0.a_2 menuSelectAllIconLambda = androidx.activity.result.f_2.K(1566702613, MenuSelectAllIconContent.INSTANCE, false);
}
