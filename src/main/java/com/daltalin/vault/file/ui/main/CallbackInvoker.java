/*
 * Adapts a no-argument callback so that invoking the wrapper runs the callback and returns Unit.
 * AnimatedVaultContent remembers one of these around the close callback.
 */
package com.daltalin.vault.file.ui.main;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CallbackInvoker extends Lambda implements Function0 {
    public final Function0<Unit> $callback;

    public CallbackInvoker(Function0<Unit> callback) {
        super(0);
        $callback = callback;
    }

    @Override
    public final Object invoke() {
        $callback.invoke();
        return Unit.INSTANCE;
    }
}
