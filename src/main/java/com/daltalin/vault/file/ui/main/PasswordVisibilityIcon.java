package com.daltalin.vault.file.ui.main;

/**
 * Icon whose image and label follow the visibility state.
 */
public final class PasswordVisibilityIcon extends s8.k_2 implements r8.p_2 {
    public final g0.k1_2<Boolean> visible;

    public PasswordVisibilityIcon(g0.k1_2<Boolean> mutableState) {
        this.visible = mutableState;
        super(2);
    }

    @Override // r8.p_2
    public final Object Z(Object obj, Object obj2) {
        invoke((g0.h_2) obj, ((Number) obj2).intValue());
        return f8.l_2.a;
    }

    public final void invoke(g0.h_2 composer, int changed) {
        // Redraws unless the flags say unchanged and the composer can skip.
        if ((changed & 11) != 2 || !composer.w()) {
            if (this.visible.getValue().booleanValue()) {
                // Each branch opens its own group with a distinct key and closes it, so the
                // composer can tell the two icons apart when the state flips.
                composer.g(-30818229);
                b1.c_2 imageVector = c0.a_2.v();
                // When the password is shown, the label offers to hide it.
                int label = com.daltalin.vault.file.R.string.action_hide_password;
                e0.r0_2.b(imageVector, g1.c_2.K(label, composer), null, 0L, composer, 0, 12);
                composer.A();
            } else {
                composer.g(-30818001);
                b1.c_2 imageVector2 = androidx.compose.ui.platform.x_2.o();
                // When the password is hidden, the label offers to show it.
                int label2 = com.daltalin.vault.file.R.string.action_show_password;
                e0.r0_2.b(imageVector2, g1.c_2.K(label2, composer), null, 0L, composer, 0, 12);
                composer.A();
            }
        } else {
            composer.e();
        }
    }
}
