package com.daltalin.subscription;

import a0.g2_2;

import app.browser.NavigationKt;
import app.browser.ScreenBase;

import billing.BillingViewModel;
import billing.SubscriptionScreen;

import f8.l_2;

import g0.h_2;

import r8.p_2;

import s8.k_2;

/**
 * Innermost content: hosts the navigation screens backed by the shared billing view model.
 */
public final class SubscriptionContent extends k_2 implements p_2 {
    public final SubscriptionActivity activity;

    public SubscriptionContent(SubscriptionActivity subscriptionActivity) {
        super(2);
        this.activity = subscriptionActivity;
    }

    @Override
    public final Object Z(Object obj, Object obj2) {
        h_2 composer = (h_2) obj;
        int intValue = ((Number) obj2).intValue();
        // Nothing changed: skip to the end of the group
        if ((intValue & 11) == 2 && composer.w()) {
            composer.e();
        } else {
            // Screens are given in order plans, connection, query, purchase; the confirm and
            // cancel actions set the activity result and then finish it.
            NavigationKt.NavigationActivity((BillingViewModel) this.activity.viewModel.getValue(), null,
                    g2_2.U(new ScreenBase[]{SubscriptionScreen.PlansScreen.INSTANCE, SubscriptionScreen.ConnectionScreen.INSTANCE, SubscriptionScreen.QueryScreen.INSTANCE, SubscriptionScreen.PurchaseScreen.INSTANCE}), null, false, null, new ConfirmResultAction(this.activity), new CancelResultAction(this.activity), composer, 24584, 42);
        }
        return l_2.a;
    }
}
