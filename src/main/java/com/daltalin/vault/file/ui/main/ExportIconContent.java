/*
 * Composable body that draws the filled share icon, with the export string from resources as its
 * content description.
 */
package com.daltalin.vault.file.ui.main;

import app.ui.ComposeCalls;

public final class ExportIconContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final ExportIconContent INSTANCE = new ExportIconContent();

    public ExportIconContent() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        // The icon is skipped only when the flags masked with 11 equal 2 and the composer is
        // skipping. For example, changed 2 with skipping leaves it as last drawn, while changed 0
        // draws it.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            ComposeCalls.Icon(androidx.compose.material.icons.filled.ShareKt.getShare(androidx.compose.material.icons.Icons.Filled.INSTANCE), androidx.compose.ui.res.StringResources_androidKt.stringResource(com.daltalin.vault.file.R.string.action_export, composer, 0), null, 0L, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
