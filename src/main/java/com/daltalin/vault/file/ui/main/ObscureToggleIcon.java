package com.daltalin.vault.file.ui.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.daltalin.vault.file.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Second icon variant of the password toggle; keys differ from PasswordVisibilityIcon2 so both can
 * share a composition.
 */
public final class ObscureToggleIcon extends Lambda implements Function2 {
    public final MutableState<Boolean> visible;

    public ObscureToggleIcon(MutableState<Boolean> mutableState) {
        super(2);
        this.visible = mutableState;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Mask 11 with value 2 means no inputs changed, so composition of this icon is skipped.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            b1.c_2 visibility;
            int i;
            if (this.visible.getValue().booleanValue()) {
                composer.startReplaceableGroup(795320125);
                visibility = c0.a_2.v();
                i = R.string.action_hide_password;
            } else {
                composer.startReplaceableGroup(795320259);
                visibility = androidx.compose.ui.platform.x_2.o();
                i = R.string.action_show_password;
            }
            e0.r0_2.b(visibility, g1.c_2.K(i, composer), null, 0L, composer, 0, 12);
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
