/*
 * Function reference that, when invoked, calls finish() on the MainActivity given at construction
 * and returns Unit; VaultListContent passes one to MainScreen.
 */
package com.daltalin.vault.file.ui.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MainActivityFinisher extends FunctionReferenceImpl implements Function0 {
    public MainActivityFinisher(MainActivity mainActivity) {
        super(0, mainActivity, MainActivity.class, "finish", "finish()V", 0);
    }

    @Override
    public Object invoke() {
        ((MainActivity) this.receiver).finish();
        return Unit.INSTANCE;
    }
}
