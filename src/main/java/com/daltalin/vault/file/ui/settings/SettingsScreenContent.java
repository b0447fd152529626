/*
 * Builds the settings body inside SettingsSurface. It keeps one SettingsFinishFunction in the
 * composition and replaces it only when the activity instance differs from the one last seen. It
 * gives that function to SettingsContent, so the callback stays the same object across
 * recompositions.
 */
package com.daltalin.vault.file.ui.settings;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SettingsScreenContent extends Lambda implements Function2 {
    public final SettingsActivity activity;

    public SettingsScreenContent(SettingsActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SettingsActivity activity = this.activity;
            // Remembers the finish callback keyed on the activity
            composer.startReplaceableGroup(1157296644);
            // The group reads changed and then rememberedValue from successive slots; changing
            // their order or skipping one on some passes would misalign the stored values.
            boolean activityChanged = composer.changed(activity);
            Object value = composer.rememberedValue();
            if (activityChanged || value == Composer.Companion.getEmpty()) {
                value = new SettingsFinishFunction(activity);
                composer.updateRememberedValue(value);
            }
            composer.endReplaceableGroup();
            SettingsContentKt.SettingsContent((Function0) value, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
