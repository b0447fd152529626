package com.daltalin.subscription;

import f8.l_2;

import r8.a_2;

import s8.k_2;

/**
 * Run when the flow is dismissed; it closes the activity reporting cancellation.
 */
public final class CancelResultAction extends k_2 implements a_2 {
    public final SubscriptionActivity activity;

    public CancelResultAction(SubscriptionActivity subscriptionActivity) {
        super(0);
        this.activity = subscriptionActivity;
    }

    @Override
    public final Object C() {
        // Zero is the platform's RESULT_CANCELED.
        this.activity.setResult(0);
        this.activity.finish();
        return l_2.a;
    }
}
