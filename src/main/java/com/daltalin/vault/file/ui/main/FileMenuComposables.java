package com.daltalin.vault.file.ui.main;

/**
 * Holds six shared composable lambdas for the file menu, pairing a text and an icon for each of
 * export, edit and select-all; each wraps a stateless content INSTANCE.
 */
public final class FileMenuComposables {

    /**
     * The first argument is the Compose group key, and false turns tracking off, which fits
     * because each wrapped block is a fixed singleton that never changes.
     */
    public static androidx.compose.runtime.internal.ComposableLambda exportItem = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-238533238, false, ExportMenuItemContent.INSTANCE);
    public static androidx.compose.runtime.internal.ComposableLambda exportIcon = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1152551271, false, ExportMenuIconContent.INSTANCE);
    public static androidx.compose.runtime.internal.ComposableLambda editItem = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1180416817, false, EditMenuItemContent.INSTANCE);
    public static androidx.compose.runtime.internal.ComposableLambda editIcon = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1413814380, false, EditMenuIconContent.INSTANCE);
    public static androidx.compose.runtime.internal.ComposableLambda selectAllItem = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1178826104, false, SelectAllMenuItemContent.INSTANCE);
    public static androidx.compose.runtime.internal.ComposableLambda selectAllIcon = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1140992555, false, SelectAllMenuIconContent.INSTANCE);

}
