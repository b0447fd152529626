/*
 * Ends the subscription screen as successful: it reports -1, which is Activity.RESULT_OK, then
 * finishes the activity.
 */
package com.daltalin.subscription;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmResultAction extends Lambda implements Function1 {
    public final SubscriptionActivity activity;

    public ConfirmResultAction(SubscriptionActivity subscriptionActivity) {
        super(1);
        this.activity = subscriptionActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The Unit argument carries no data; a null one throws here before any result is set.
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        this.activity.setResult(-1);
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
