/*
 * Wraps AboutActivity.finish as a no-argument function bound to one activity instance; invoke
 * calls finish on that activity and returns Unit, as Function0 expects.
 */
package com.daltalin.vault.file.ui.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AboutFinishFunction extends FunctionReferenceImpl implements Function0 {
    public AboutFinishFunction(AboutActivity activity) {
        super(0, activity, AboutActivity.class, "finish", "finish()V", 0);
    }

    @Override
    public final Object invoke() {
        ((AboutActivity) receiver).finish();
        return Unit.INSTANCE;
    }
}
