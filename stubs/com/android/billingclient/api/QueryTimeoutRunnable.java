/*
 * Stand-in for Google Play Billing's purchases-query timeout (QueryTimeoutRunnable) (com.android.billingclient:billing), part of the billing
 * stand-in described in BillingClient.java: no Play Store, answers unpaid.
 */
package com.android.billingclient.api;

import java.util.Collections;

public final class QueryTimeoutRunnable implements Runnable {
    private final int attempt;
    private final PurchasesResponseListener listener;

    public QueryTimeoutRunnable(int attempt, PurchasesResponseListener listener) {
        this.attempt = attempt;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onQueryPurchasesResponse(BillingResults.SERVICE_TIMEOUT, Collections.emptyList());
    }
}
