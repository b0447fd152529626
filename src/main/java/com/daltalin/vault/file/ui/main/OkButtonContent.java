package com.daltalin.vault.file.ui.main;

import app.ui.j4_2;

/**
 * Label for the OK button; it receives the button scope.
 */
public final class OkButtonContent extends s8.k_2 implements r8.q_2 {

    public static final OkButtonContent INSTANCE = new OkButtonContent();

    public OkButtonContent() {
        super(3);
    }

    @Override // r8.q_2
    public final Object X(Object obj, Object obj2, Object obj3) {
        invoke((t.e1_2) obj, (g0.h_2) obj2, ((Number) obj3).intValue());
        return f8.l_2.a;
    }

    public final void invoke(t.e1_2 buttonScope, g0.h_2 composer, int changed) {
        s8.j_2.e(buttonScope, "$this$Button");
        // With a scope parameter the check uses mask 81 and value 16 instead of 11 and 2.
        if ((changed & 81) != 16 || !composer.w()) {
            j4_2.b(g1.c_2.K(com.daltalin.vault.file.R.string.action_ok, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        } else {
            // Skipped path: nothing is emitted this pass.
            composer.e();
        }
    }
}
