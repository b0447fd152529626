/*
 * Stand-in for Google Play Billing's buy-intent request (BuyIntentCall) (com.android.billingclient:billing), part of the billing
 * stand-in described in BillingClient.java: no Play Store, answers unpaid.
 */
package com.android.billingclient.api;

import android.os.Bundle;

import java.util.concurrent.Callable;

/** Asks the store for a buy intent with the extra parameters of the flow. */
public final class BuyIntentCall implements Callable<Bundle> {
    private final BillingClient client;
    private final int apiVersion;
    private final String productId;
    private final String productType;
    private final BillingFlowParams params;
    private final Bundle extraParams;

    public BuyIntentCall(BillingClient client, int apiVersion, String productId, String productType, BillingFlowParams params, Bundle extraParams) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.productId = productId;
        this.productType = productType;
        this.params = params;
        this.extraParams = extraParams;
    }

    @Override
    public Bundle call() {
        // apiVersion, params and extraParams are ignored; Play Store would receive them.
        return client.buyIntent(productId, productType);
    }
}
