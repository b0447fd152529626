/*
 * Draws the filled SelectAll icon, with the action_select_all string as its content description so
 * screen readers have a label for it. It is a stateless two-argument composable lambda shared
 * through INSTANCE.
 */
package com.daltalin.vault.file.ui.main;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SelectAllKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import app.ui.ComposeCalls;
import com.daltalin.vault.file.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SelectAllMenuIconContent extends Lambda implements Function2 {
    public static final SelectAllMenuIconContent INSTANCE = new SelectAllMenuIconContent();

    public SelectAllMenuIconContent() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Number number = (Number) changed;
        // Draws whenever the masked flags differ from 2 or the composer is not skipping; only
        // flags such as 2 (2 & 11 = 2) during a skippable pass jump to the group end.
        if ((number.intValue() & 11) != 2 || !composer.getSkipping()) {
            ComposeCalls.Icon(SelectAllKt.getSelectAll(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.action_select_all, composer, 0), null, 0L, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
