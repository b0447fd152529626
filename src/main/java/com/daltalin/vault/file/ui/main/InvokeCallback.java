/*
 * A no-argument action that forwards to the navigator's onCancel and returns Unit; it holds no
 * state beyond that navigator.
 */
package com.daltalin.vault.file.ui.main;

import app.browser.ScreenNavigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InvokeCallback extends Lambda implements Function0 {
    public final ScreenNavigator<Unit> callback;

    public InvokeCallback(ScreenNavigator<Unit> listCallbacks) {
        super(0);
        this.callback = listCallbacks;
    }

    @Override
    public final Object invoke() {
        this.callback.onCancel();
        return Unit.INSTANCE;
    }

}
