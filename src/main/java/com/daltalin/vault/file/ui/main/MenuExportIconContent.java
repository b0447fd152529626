package com.daltalin.vault.file.ui.main;

/**
 * Icon for the export entry in the edit menu; the export string serves as its description.
 */
public final class MenuExportIconContent extends s8.k_2 implements r8.p_2 {

    public static final MenuExportIconContent INSTANCE = new MenuExportIconContent();

    public MenuExportIconContent() {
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
            e0.r0_2.b(androidx.activity.o_2.B(), g1.c_2.K(com.daltalin.vault.file.R.string.action_export, composer), null, 0L, composer, 0, 12);
        } else {
            composer.e();
        }
    }
}
