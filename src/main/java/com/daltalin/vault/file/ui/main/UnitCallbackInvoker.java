/*
 * Adapts a no-argument callback to a one-argument Function1 that takes Unit. The argument is only
 * checked for null; then the callback runs and Unit is returned.
 */
package com.daltalin.vault.file.ui.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UnitCallbackInvoker extends Lambda implements Function1 {
    public final Function0<Unit> $callback;

    public UnitCallbackInvoker(Function0<Unit> callback) {
        super(1);
        $callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws here, so the callback does not run.
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        $callback.invoke();
        return Unit.INSTANCE;
    }
}
