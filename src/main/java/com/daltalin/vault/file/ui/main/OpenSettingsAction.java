/*
 * Click handler that opens the settings screen by starting SettingsActivity from the captured
 * context.
 */
package com.daltalin.vault.file.ui.main;

import android.content.Context;
import android.content.Intent;

import com.daltalin.vault.file.ui.settings.SettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenSettingsAction extends Lambda implements Function0 {
    public final Context context;

    public OpenSettingsAction(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // The explicit Intent names SettingsActivity directly, so no intent resolution is
        // involved.
        Intent input = new Intent(context, SettingsActivity.class);
        context.startActivity(input);
        return Unit.INSTANCE;
    }
}
