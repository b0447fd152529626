package com.daltalin.vault.file.ui.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.daltalin.vault.file.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Composable icon content for a password field, showing hide or show depending on the visible
 * state.
 */
public final class PasswordVisibilityIcon2 extends Lambda implements Function2 {
    public final MutableState<Boolean> visible;

    public PasswordVisibilityIcon2(MutableState<Boolean> visibleState) {
        super(2);
        this.visible = visibleState;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Mask 11 tests the changed bits; value 2 means nothing changed, so recomposition may be
        // skipped.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            b1.c_2 visibility;
            int i;
            if (this.visible.getValue().booleanValue()) {
                // Each branch opens a group with its own key so the two icon variants keep
                // separate composition state.
                composer.startReplaceableGroup(795318996);
                visibility = c0.a_2.v();
                i = R.string.action_hide_password;
            } else {
                composer.startReplaceableGroup(795319130);
                visibility = androidx.compose.ui.platform.x_2.o();
                i = R.string.action_show_password;
            }
            e0.r0_2.b(visibility, g1.c_2.K(i, composer), null, 0L, composer, 0, 12);
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
