/*
 * Click action that shows or hides the password by inverting the shared visibility flag it was
 * given.
 */
package com.daltalin.vault.file.ui.main;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowPasswordToggle extends Lambda implements Function0 {
    public final MutableState<Boolean> visible;

    public ShowPasswordToggle(MutableState<Boolean> mutableState) {
        super(0);
        this.visible = mutableState;
    }

    @Override // Function0
    public final Object invoke() {
        MutableState<Boolean> mutableState = this.visible;
        // Reads the flag and writes back its negation, so true becomes false and false becomes
        // true.
        mutableState.setValue(Boolean.valueOf(!mutableState.getValue().booleanValue()));
        return Unit.INSTANCE;
    }
}
