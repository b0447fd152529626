/*
 * Composable body that draws the filled share icon as the export entry's icon, labelled for
 * accessibility with the export action string.
 */
package com.daltalin.vault.file.ui.main;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ShareKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import app.ui.ComposeCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MenuExportIconContent extends Lambda implements Function2 {

    public static final MenuExportIconContent INSTANCE = new MenuExportIconContent();

    public MenuExportIconContent() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Draws unless the flags masked with 11 equal 2 and the composer is skipping. For example,
        // changed 2 while skipping jumps to the group end, and changed 0 draws the icon.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            ComposeCalls.Icon(ShareKt.getShare(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(com.daltalin.vault.file.R.string.action_export, composer, 0), null, 0L, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
