package com.daltalin.vault.file.ui.main;

import android.content.Context;

import billing.SubscriptionConfig;

public final class ContextAction extends s8.k_2 implements r8.a_2 {
    public final Context context;

    public ContextAction(Context context) {
        super(0);

        this.context = context;
    }

    @Override
    public final Object C() {
        SubscriptionConfig.start(context);
        return f8.l_2.a;
    }
}
