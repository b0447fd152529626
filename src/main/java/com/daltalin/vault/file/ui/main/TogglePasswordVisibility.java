/*
 * Zero-argument action that inverts a boolean MutableState; composables that read that state
 * recompose after the write.
 */
package com.daltalin.vault.file.ui.main;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TogglePasswordVisibility extends Lambda implements Function0 {
    public final MutableState<Boolean> visible;

    public TogglePasswordVisibility(MutableState<Boolean> mutableState) {
        super(0);
        this.visible = mutableState;
    }

    @Override
    public Object invoke() {
        MutableState<Boolean> mutableState = this.visible;
        // A null value in the state fails on unboxing instead of toggling.
        mutableState.setValue(Boolean.valueOf(!mutableState.getValue().booleanValue()));
        return Unit.INSTANCE;
    }
}
