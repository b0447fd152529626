/*
 * Fills a Button's row with an Add icon followed by a text label, both taken from the
 * action_new_vault string, so the icon's content description and the visible text match.
 */
package com.daltalin.vault.file.ui.main;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import app.ui.ComposeCalls;
import com.daltalin.vault.file.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NewVaultButtonContent extends Lambda implements Function3 {
    public static final NewVaultButtonContent INSTANCE = new NewVaultButtonContent();

    public NewVaultButtonContent() {
        super(3);
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changed) {
        RowScope rowScope = (RowScope) receiver;
        Composer composer = (Composer) composerArg;
        int intValue2 = ((Number) changed).intValue();
        // The receiver is the Button's RowScope; a null receiver throws before anything is drawn.
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        // With a receiver the mask is 81 and the unchanged value is 16: flags 16 give 16 & 81 = 16
        // and skip when the composer allows, while 17 gives 17 and draws.
        if ((intValue2 & 81) != 16 || !composer.getSkipping()) {
            // The Icon is emitted before the Text, so it sits at the start of the row.
            ComposeCalls.Icon(AddKt.getAdd(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.action_new_vault, composer, 0), null, 0L, composer, 0, 12);
            ComposeCalls.Text(StringResources_androidKt.stringResource(R.string.action_new_vault, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
