/*
 * Zero-argument callback that ends the subscription screen as cancelled: it reports result code 0,
 * which is Activity.RESULT_CANCELED, to the caller and then finishes the activity it holds.
 */
package com.daltalin.subscription;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CancelResultAction extends Lambda implements Function0 {
    public final SubscriptionActivity activity;

    public CancelResultAction(SubscriptionActivity subscriptionActivity) {
        super(0);
        this.activity = subscriptionActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.setResult(0);
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
