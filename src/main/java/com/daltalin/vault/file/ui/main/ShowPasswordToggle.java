package com.daltalin.vault.file.ui.main;

/**
 * Flips the visibility state; every call inverts it.
 */
public final class ShowPasswordToggle extends s8.k_2 implements r8.a_2 {
    public final g0.k1_2<Boolean> visible;

    public ShowPasswordToggle(g0.k1_2<Boolean> mutableState) {
        this.visible = mutableState;
        super(0);
    }

    @Override // r8.a_2
    public final Object C() {
        g0.k1_2<Boolean> mutableState = this.visible;
        // Reads then writes the same state, so two calls restore the original value.
        mutableState.setValue(Boolean.valueOf(!mutableState.getValue().booleanValue()));
        return f8.l_2.a;
    }
}
