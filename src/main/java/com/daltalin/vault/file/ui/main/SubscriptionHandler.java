/*
 * Shared callback object whose role depends on the interface it is called through. As a
 * PurchasesResponseListener it reads first as a Context and second as a Function1. It records
 * whether the "premium" product is owned and reports that to the callback. As a LiveData Observer
 * it reads first as VaultData and second as the MediatorLiveData and forwards every change to
 * VaultData.onSourceChanged.
 */
package com.daltalin.vault.file.ui.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import billing.SubscriptionUtils;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionHandler implements Observer, PurchasesResponseListener {
    /**
     * kind is consulted only by onChanged. Its branches currently do the same thing for every
     * value.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public SubscriptionHandler(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
        Context context = (Context) first;
        Function1 callback = (Function1) second;
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(purchases, "purchases");

        // Response code 0 is the billing client's OK code. For any other code, neither preferences
        // nor the callback are touched.
        if (billingResult.getResponseCode() == 0) {
            List productIds = new ArrayList();

            Iterator it = purchases.iterator();

            // Collect the product ids of every purchase
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                // The getClass call only fails fast with a NullPointerException if a purchase
                // entry is null.
                purchase.getClass();

                List products = purchase.getProducts();

                CollectionsKt.addAll(productIds, products);
            }

            // Product ids from all purchases are merged first, so "premium" counts as owned even
            // if it arrives in a purchase that also lists other products.
            boolean withPremium = productIds.contains("premium");
            if (withPremium) {
                SubscriptionUtils.markSubscribed(context);
            } else {
                // Without premium, the subscription flag in the default shared preferences is
                // written as false. apply saves it asynchronously.
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
                Intrinsics.checkNotNullExpressionValue(preferences, "preferences");
                SharedPreferences.Editor editor = preferences.edit();
                Intrinsics.checkNotNullExpressionValue(editor, "editor");
                editor.putBoolean("com.daltalin.vault.key.has_subscription", false);
                editor.apply();
            }

            // The callback receives the same boolean that decided which branch ran, boxed as a
            // Boolean.
            callback.invoke(withPremium);
        }
    }

    @Override
    public final void onChanged(Object o) {
        // Both branches cast first and second the same way and call onSourceChanged, so any kind
        // value gives the same result.
        switch (kind) {
            case 0:
                {
                    VaultData data = (VaultData) first;
                    MediatorLiveData mediator = (MediatorLiveData) second;
                    Intrinsics.checkNotNullParameter(data, "this$0");
                    Intrinsics.checkNotNullParameter(mediator, "$this_apply");
                    VaultData.onSourceChanged(mediator, data);
                    return;
                }
            default:
                {
                    VaultData data = (VaultData) first;
                    MediatorLiveData mediator = (MediatorLiveData) second;
                    Intrinsics.checkNotNullParameter(data, "this$0");
                    Intrinsics.checkNotNullParameter(mediator, "$this_apply");
                    VaultData.onSourceChanged(mediator, data);
                    return;
                }
        }
    }
}
