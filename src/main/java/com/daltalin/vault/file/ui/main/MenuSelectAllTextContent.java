/*
 * Composable body that draws the select-all action text from a string resource, or skips when the
 * composer allows it.
 */
package com.daltalin.vault.file.ui.main;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import app.ui.ComposeCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MenuSelectAllTextContent extends Lambda implements Function2 {

    public static final MenuSelectAllTextContent INSTANCE = new MenuSelectAllTextContent();

    public MenuSelectAllTextContent() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skips only if the flags masked with 11 equal 2 and the composer is skipping. Changed 2
        // while skipping skips; changed 1 gives 1 and draws the text.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            ComposeCalls.Text(StringResources_androidKt.stringResource(com.daltalin.vault.file.R.string.action_select_all, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
