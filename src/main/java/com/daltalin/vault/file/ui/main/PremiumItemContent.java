/*
 * Renders the premium action label as a Compose Text from the action_premium string resource. It
 * is a stateless two-argument composable lambda shared through INSTANCE.
 */
package com.daltalin.vault.file.ui.main;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import app.ui.ComposeCalls;
import com.daltalin.vault.file.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PremiumItemContent extends Lambda implements Function2 {
    public static final PremiumItemContent INSTANCE = new PremiumItemContent();

    public PremiumItemContent() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Number number = (Number) changed;
        // Skips only when the flags masked with 11 equal 2 and the composer allows skipping; flags
        // 2 give 2 and may skip, flags 0 give 0 and draw the text.
        if (!((number.intValue() & 11) == 2 && composer.getSkipping())) {
            ComposeCalls.Text(StringResources_androidKt.stringResource(R.string.action_premium, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
