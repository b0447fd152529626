/*
 * Composes the third-party screen body within ThirdPartySurface. A ThirdPartyFinishFunction is
 * stored in the composition and reused while the activity stays the same, then handed to
 * ThirdPartyContent. That content thus gets a stable callback instead of a new object on every
 * recomposition.
 */
package com.daltalin.vault.file.ui.settings;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ThirdPartyScreenContent extends Lambda implements Function2 {
    public final ThirdPartyActivity activity;

    public ThirdPartyScreenContent(ThirdPartyActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ThirdPartyActivity activity = this.activity;
            // Remembers the finish callback keyed on the activity
            composer.startReplaceableGroup(1157296644);
            // changed consumes one slot and rememberedValue the next within this group, so both
            // calls must run in this order on every pass.
            boolean activityChanged = composer.changed(activity);
            Object value = composer.rememberedValue();
            if (activityChanged || value == Composer.Companion.getEmpty()) {
                value = new ThirdPartyFinishFunction(activity);
                composer.updateRememberedValue(value);
            }
            composer.endReplaceableGroup();
            ThirdPartyContentKt.ThirdPartyContent((Function0) value, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
