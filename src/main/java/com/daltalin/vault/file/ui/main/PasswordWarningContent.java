package com.daltalin.vault.file.ui.main;

import app.ui.j4_2;
import app.ui.p4_2;
import app.ui.q4_2;

/**
 * Warning text drawn inside a card; its arity of 3 includes the card scope.
 */
public final class PasswordWarningContent extends s8.k_2 implements r8.q_2 {

    public static final PasswordWarningContent INSTANCE = new PasswordWarningContent();

    public PasswordWarningContent() {
        super(3);
    }

    @Override // r8.q_2
    public final Object X(Object obj, Object obj2, Object obj3) {
        invoke((t.j_2) obj, (g0.h_2) obj2, ((Number) obj3).intValue());
        return f8.l_2.a;
    }

    public final void invoke(t.j_2 cardScope, g0.h_2 composer, int changed) {
        s8.j_2.e(cardScope, "$this$Card");
        // With a scope parameter the check uses mask 81 and value 16 instead of 11 and 2.
        if ((changed & 81) != 16 || !composer.w()) {
            // The text is centred with 20 padding and uses a style read from the composer.
            j4_2.b(g1.c_2.K(com.daltalin.vault.file.R.string.message_password_warning, composer), androidx.activity.o_2.M(s0.h_2.a_2.j, 20), 0L, 0L, null, null, null, 0L, null, new e2.h_2(3), 0L, 0, false, 0, null, ((p4_2) composer.C(q4_2.a_4)).k, composer, 48, 0, 32252);
        } else {
            composer.e();
        }
    }
}
