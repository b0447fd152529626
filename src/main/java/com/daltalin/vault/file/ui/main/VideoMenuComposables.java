package com.daltalin.vault.file.ui.main;

/**
 * Holds the video menu's text and icon lambdas, each under its own fixed key.
 */
public final class VideoMenuComposables {

    /**
     * These use different keys from the other menus' entries even where they show the same
     * content.
     */
    public static androidx.compose.runtime.internal.ComposableLambda menuExportTextLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1246712458, false, MenuExportTextContent.INSTANCE);

    /**
     * Each key gives its lambda a fixed composition group. Keys must stay unique among these and
     * the pictures menu's keys.
     */
    public static androidx.compose.runtime.internal.ComposableLambda menuExportIconLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1950870745, false, MenuExportIconContent.INSTANCE);

    public static androidx.compose.runtime.internal.ComposableLambda menuEditTextLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1960274801, false, MenuEditTextContent.INSTANCE);

    public static androidx.compose.runtime.internal.ComposableLambda menuEditIconLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(14873836, false, MenuEditIconContent.INSTANCE);

    /**
     * Created once at class load and shared by every video menu, so each menu item receives the
     * same lambda instance on every composition.
     */
    public static androidx.compose.runtime.internal.ComposableLambda menuSelectAllTextLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1824407288, false, MenuSelectAllTextContent.INSTANCE);

    public static androidx.compose.runtime.internal.ComposableLambda menuSelectAllIconLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1566702613, false, MenuSelectAllIconContent.INSTANCE);
}
