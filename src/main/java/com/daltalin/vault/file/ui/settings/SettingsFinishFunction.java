/*
 * Exposes SettingsActivity.finish as a zero-argument function bound to one activity; each invoke
 * finishes that activity and returns Unit to satisfy Function0.
 */
package com.daltalin.vault.file.ui.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SettingsFinishFunction extends FunctionReferenceImpl implements Function0 {
    public SettingsFinishFunction(SettingsActivity activity) {
        super(0, activity, SettingsActivity.class, "finish", "finish()V", 0);
    }

    @Override
    public final Object invoke() {
        ((SettingsActivity) receiver).finish();
        return Unit.INSTANCE;
    }
}
