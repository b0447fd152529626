/*
 * Innermost composable of the subscription screen: it fetches the BillingViewModel from the
 * activity and hands it to NavigationActivity with four screens (plans, connection, query and
 * purchase), plus the confirm and cancel callbacks that set the activity result and finish.
 */
package com.daltalin.subscription;

import androidx.compose.runtime.Composer;

import app.browser.NavigationKt;
import app.browser.ScreenBase;

import billing.BillingViewModel;
import billing.SubscriptionScreen;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionContent extends Lambda implements Function2 {
    public final SubscriptionActivity activity;

    public SubscriptionContent(SubscriptionActivity subscriptionActivity) {
        super(2);
        this.activity = subscriptionActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Nothing changed: skip to the end of the group
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Reading viewModel here creates it on the first composition; new action objects are
            // built on every pass that is not skipped.
            NavigationKt.NavigationActivity((BillingViewModel) this.activity.viewModel.getValue(), null,
                    (List) CollectionsKt.listOf(new ScreenBase[]{SubscriptionScreen.PlansScreen.INSTANCE, SubscriptionScreen.ConnectionScreen.INSTANCE, SubscriptionScreen.QueryScreen.INSTANCE, SubscriptionScreen.PurchaseScreen.INSTANCE}), null, false, null, new ConfirmResultAction(this.activity), new CancelResultAction(this.activity), composer, 24584, 42);
        }
        return Unit.INSTANCE;
    }
}
