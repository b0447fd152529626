/*
 * Turns ThirdPartyActivity.finish into a no-argument function bound to a single activity instance;
 * calling invoke finishes that activity and returns Unit as Function0 requires.
 */
package com.daltalin.vault.file.ui.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ThirdPartyFinishFunction extends FunctionReferenceImpl implements Function0 {
    public ThirdPartyFinishFunction(ThirdPartyActivity activity) {
        super(0, activity, ThirdPartyActivity.class, "finish", "finish()V", 0);
    }

    @Override
    public final Object invoke() {
        ((ThirdPartyActivity) receiver).finish();
        return Unit.INSTANCE;
    }
}
