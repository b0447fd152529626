/*
 * Composable body for a card's column content. It draws the password warning message centred, with
 * padding of 20 and the theme's body-medium text style.
 */
package com.daltalin.vault.file.ui.main;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import app.ui.ComposeCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PasswordWarningContent extends Lambda implements Function3 {

    public static final PasswordWarningContent INSTANCE = new PasswordWarningContent();

    public PasswordWarningContent() {
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope cardScope, Composer composer, int changed) {
        // The card scope must be non-null, or this throws at once.
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // Skips only when the flags masked with 81 equal 16 and the composer is skipping. With
        // changed 16 it skips, while with changed 17, 17 & 81 gives 17 and the warning is drawn.
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            // The typography is read from the composition local, so the text follows whatever
            // theme is in effect where the card is placed.
            ComposeCalls.Text(StringResources_androidKt.stringResource(com.daltalin.vault.file.R.string.message_password_warning, composer, 0), ComposeCalls.padding(Modifier.Companion, 20), 0L, 0L, null, null, null, 0L, null, ComposeCalls.getCenter(), 0L, 0, false, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer, 48, 0, 32252);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
