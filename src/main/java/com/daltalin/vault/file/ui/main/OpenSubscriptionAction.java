/*
 * Click handler that hands the captured context to SubscriptionUtils.openSubscription and returns
 * Unit.
 */
package com.daltalin.vault.file.ui.main;

import android.content.Context;

import billing.SubscriptionUtils;

public final class OpenSubscriptionAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Context context;

    public OpenSubscriptionAction(Context context) {
        super(0);

        this.context = context;
    }

    @Override
    public final Object invoke() {
        SubscriptionUtils.openSubscription(context);
        return kotlin.Unit.INSTANCE;
    }
}
