/*
 * Stand-in for Google Play Billing's purchases query (QueryRunnable) (com.android.billingclient:billing), part of the billing
 * stand-in described in BillingClient.java: no Play Store, answers unpaid.
 */
package com.android.billingclient.api;

import java.util.List;
import java.util.concurrent.Callable;

/** Reads the account's purchases of one type and hands them to the listener on the client's handler. */
public final class QueryRunnable implements Callable<Void> {
    private final BillingClient client;
    private final String productType;
    private final PurchasesResponseListener listener;
    private final int attempt;

    public QueryRunnable(BillingClient client, String productType, PurchasesResponseListener listener, int attempt) {
        this.client = client;
        this.productType = productType;
        this.listener = listener;
        this.attempt = attempt;
    }

    @Override
    public Void call() {
        List<Purchase> owned = client.queryPurchases(productType);
        client.getHandler().post(() -> listener.onQueryPurchasesResponse(BillingResults.OK, owned));
        return null;
    }
}
