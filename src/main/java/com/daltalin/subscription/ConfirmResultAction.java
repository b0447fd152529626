package com.daltalin.subscription;

import r8.l_2;

import s8.j_2;
import s8.k_2;

/**
 * Run with the unit value when the flow completes; it closes the activity reporting success.
 */
public final class ConfirmResultAction extends k_2 implements l_2 {
    public final SubscriptionActivity activity;

    public ConfirmResultAction(SubscriptionActivity subscriptionActivity) {
        super(1);
        this.activity = subscriptionActivity;
    }

    @Override
    public final Object e0(Object obj) {
        j_2.e((f8.l_2) obj, "it");
        // Minus one is the platform's RESULT_OK, so the caller sees success.
        this.activity.setResult(-1);
        this.activity.finish();
        return f8.l_2.a;
    }
}
