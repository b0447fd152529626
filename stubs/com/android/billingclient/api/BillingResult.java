/*
 * Stand-in for Google Play Billing's BillingResult (com.android.billingclient:billing), part of the billing
 * stand-in described in BillingClient.java: no Play Store, answers unpaid.
 */
package com.android.billingclient.api;

public final class BillingResult {
    public int responseCode;
    public String debugMessage = "";

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }
}
