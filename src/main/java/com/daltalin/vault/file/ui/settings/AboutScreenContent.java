/*
 * Composes the About screen body inside AboutSurface. Each composition remembers one
 * AboutFinishFunction per activity and passes it to AboutContent. The callback therefore stays the
 * same instance across recompositions and is rebuilt only when the activity changes.
 */
package com.daltalin.vault.file.ui.settings;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AboutScreenContent extends Lambda implements Function2 {
    public final AboutActivity activity;

    public AboutScreenContent(AboutActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AboutActivity activity = this.activity;
            // Remembers the finish callback keyed on the activity
            composer.startReplaceableGroup(1157296644);
            // changed and rememberedValue read consecutive slots in this group, so their order
            // must be the same on every composition.
            boolean activityChanged = composer.changed(activity);
            Object value = composer.rememberedValue();
            // Empty marks a slot never written, so the first composition always creates the
            // function.
            if (activityChanged || value == Composer.Companion.getEmpty()) {
                value = new AboutFinishFunction(activity);
                composer.updateRememberedValue(value);
            }
            composer.endReplaceableGroup();
            AboutContentKt.AboutContent((Function0) value, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
