/*
 * Composable body for a button's row content that draws the unlock action text from a string
 * resource.
 */
package com.daltalin.vault.file.ui.main;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import app.ui.ComposeCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UnlockButtonContent extends Lambda implements Function3 {

    public static final UnlockButtonContent INSTANCE = new UnlockButtonContent();

    public UnlockButtonContent() {
        super(3);
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope buttonScope, Composer composer, int changed) {
        // The row scope must be non-null; a null receiver throws before any text is drawn.
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        // The text is skipped only when changed & 81 equals 16 and the composer is skipping.
        // Changed 16 gives 16 and may skip; changed 17 gives 17, so the text is drawn.
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            ComposeCalls.Text(StringResources_androidKt.stringResource(com.daltalin.vault.file.R.string.action_unlock, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
