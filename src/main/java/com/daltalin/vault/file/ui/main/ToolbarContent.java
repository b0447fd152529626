package com.daltalin.vault.file.ui.main;

public final class ToolbarContent extends s8.k_2 implements r8.q_2 {
    public final VaultData data;

    public ToolbarContent(VaultData vaultData) {
        super(3);
        this.data = vaultData;
    }

    @Override
    public final Object X(Object t1_2, Object obj, Object obj2) {
        t.e1_2 VaultToolbar = (t.e1_2) t1_2;
        g0.h_2 composer = (g0.h_2) obj;
        int i = ((Number) obj2).intValue();
        s8.j_2.e(VaultToolbar, "$this$VaultToolbar");

        if ((i & 81) == 16 && composer.w()) {
            composer.e();
        } else {
            g0.n1_2 groupKey = g0.e0_2.a;
            VideoScreen.toolbarTitle(VideoScreen.INSTANCE, data, composer, 56);
        }

        return f8.l_2.a;
    }
}
