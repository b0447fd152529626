/*
 * Holds the pictures overflow menu's export and select-all text and icon pieces. Each is a
 * ComposableLambda over a singleton content lambda under a fixed key.
 */
package com.daltalin.vault.file.ui.main;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class PicturesMenuComposables {

    /**
     * Made once at class load and shared by every menu built from them.
     */
    public static ComposableLambda exportTextLambda = ComposableLambdaKt.composableLambdaInstance(1009448586, false, ExportTextContent.INSTANCE);

    public static ComposableLambda exportIconLambda = ComposableLambdaKt.composableLambdaInstance(2106832679, false, ExportIconContent.INSTANCE);

    public static ComposableLambda selectAllTextLambda = ComposableLambdaKt.composableLambdaInstance(2097428623, false, SelectAllTextContent.INSTANCE);

    public static ComposableLambda selectAllIconLambda = ComposableLambdaKt.composableLambdaInstance(-222390036, false, SelectAllIconContent.INSTANCE);
}
