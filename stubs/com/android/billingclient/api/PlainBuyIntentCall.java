/*
 * Stand-in for Google Play Billing's buy-intent request without extra parameters (PlainBuyIntentCall) (com.android.billingclient:billing), part of the billing
 * stand-in described in BillingClient.java: no Play Store, answers unpaid.
 */
package com.android.billingclient.api;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class PlainBuyIntentCall implements Callable<Bundle> {
    private final BillingClient client;
    private final String productId;
    private final String productType;

    public PlainBuyIntentCall(BillingClient client, String productId, String productType) {
        this.client = client;
        this.productId = productId;
        this.productType = productType;
    }

    @Override
    public Bundle call() {
        return client.buyIntent(productId, productType);
    }
}
