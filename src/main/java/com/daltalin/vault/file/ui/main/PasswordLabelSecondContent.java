package com.daltalin.vault.file.ui.main;

import app.ui.j4_2;

/**
 * Shows the same password label as PasswordLabelContent, but as a separate instance.
 */
public final class PasswordLabelSecondContent extends s8.k_2 implements r8.p_2 {

    public static final PasswordLabelSecondContent INSTANCE = new PasswordLabelSecondContent();

    public PasswordLabelSecondContent() {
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
            j4_2.b(g1.c_2.K(com.daltalin.vault.file.R.string.label_password, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        } else {
            // Skipped path: nothing is emitted this pass.
            composer.e();
        }
    }
}
