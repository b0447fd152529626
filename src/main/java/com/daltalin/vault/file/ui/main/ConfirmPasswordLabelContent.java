/*
 * Composable body that draws the confirm-password label text from a string resource, or skips the
 * draw when the composer allows it.
 */
package com.daltalin.vault.file.ui.main;


import app.ui.ComposeCalls;


public final class ConfirmPasswordLabelContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final ConfirmPasswordLabelContent INSTANCE = new ConfirmPasswordLabelContent();

    public ConfirmPasswordLabelContent() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        // Skips only when the flags masked with 11 equal 2 and the composer is skipping. With
        // changed 2 and a skipping composer nothing is drawn; with changed 0 the text is always
        // drawn.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            ComposeCalls.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(com.daltalin.vault.file.R.string.label_confirm_password, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
