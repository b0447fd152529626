/*
 * Stand-in for Google Play Billing's BillingClientStateListener (com.android.billingclient:billing), part of the billing
 * stand-in described in BillingClient.java: no Play Store, answers unpaid.
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingServiceDisconnected();

    void onBillingSetupFinished(BillingResult billingResult);
}
