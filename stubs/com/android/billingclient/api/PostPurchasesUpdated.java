/*
 * Stand-in for Google Play Billing's delivery of a purchase-flow result (PostPurchasesUpdated) (com.android.billingclient:billing), part of the billing
 * stand-in described in BillingClient.java: no Play Store, answers unpaid.
 */
package com.android.billingclient.api;

/** Hands a result of the purchase flow to the client's purchases listener. */
public final class PostPurchasesUpdated implements Runnable {
    private final BillingClient client;
    private final BillingResult result;

    public PostPurchasesUpdated(BillingClient client, BillingResult result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public void run() {
        if (client.listener != null) {
            client.listener.onPurchasesUpdated(result, null);
        }
    }
}
