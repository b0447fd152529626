package com.daltalin.vault.file.ui.main;

import android.content.Context;
import android.content.SharedPreferences;

import billing.BillingConfig;
import billing.SubscriptionConfig;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SubscriptionHandler implements androidx.lifecycle.x_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public SubscriptionHandler(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public final void onPurchasesUpdated(z5.g_2 billingResult, List purchases) {
        Context context = (Context) first;
        r8.l_2 callback = (r8.l_2) second;
        BillingConfig config = SubscriptionConfig.config;
        s8.j_2.e(context, "$context");
        s8.j_2.e(callback, "$callback");
        s8.j_2.e(billingResult, "billingResult");
        s8.j_2.e(purchases, "purchases");

        if (billingResult.a == 0) {
            List productIds = new ArrayList();

            Iterator it = purchases.iterator();

            // Collect the product ids of every purchase
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                purchase.getClass();

                List products = new ArrayList();

                if (purchase.c.a.containsKey("productIds")) {
                    fa.a_2 array = purchase.c.g("productIds");
                    if (array != null) {
                        for (int i = 0; i < array.b(); i += 1) {
                            Object product = array.d(i);
                            products.add(fa.c_2.c.equals(product) ? "" : product.toString());
                        }
                    }
                } else if (purchase.c.a.containsKey("productId")) {
                    products.add(purchase.c.i("productId"));
                }

                g8.p_2.N0(products, productIds);
            }

            boolean withPremium = productIds.contains("premium");
            if (withPremium) {
                SubscriptionConfig.activatePremium(context);
            } else {
                SharedPreferences preferences = x3.a_2.a(context);
                s8.j_2.d(preferences, "preferences");
                SharedPreferences.Editor editor = preferences.edit();
                s8.j_2.d(editor, "editor");
                editor.putBoolean("com.daltalin.vault.key.has_subscription", false);
                editor.apply();
            }

            callback.e0(withPremium);
        }
    }

    @Override
    public final void c(Object o) {
        switch (kind) {
            case 0:
                {
                    VaultData data = (VaultData) first;
                    androidx.lifecycle.v_2 mediator = (androidx.lifecycle.v_2) second;
                    s8.j_2.e(data, "this$0");
                    s8.j_2.e(mediator, "$this_apply");
                    VaultData.onSourceChanged(mediator, data);
                    return;
                }
            default:
                {
                    VaultData data = (VaultData) first;
                    androidx.lifecycle.v_2 mediator = (androidx.lifecycle.v_2) second;
                    s8.j_2.e(data, "this$0");
                    s8.j_2.e(mediator, "$this_apply");
                    VaultData.onLoadStateChanged(mediator, data);
                    return;
                }
        }
    }
}
