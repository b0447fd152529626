/*
 * Composable body that draws the export action text from a string resource, or skips when the
 * composer allows it.
 */
package com.daltalin.vault.file.ui.main;


import app.ui.ComposeCalls;


public final class ExportTextContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final ExportTextContent INSTANCE = new ExportTextContent();

    public ExportTextContent() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        // The text is skipped only when changed & 11 equals 2 and the composer is skipping. For
        // example, changed 2 gives 2 and may skip, while changed 1 gives 1 and draws.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            ComposeCalls.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(com.daltalin.vault.file.R.string.action_export, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
