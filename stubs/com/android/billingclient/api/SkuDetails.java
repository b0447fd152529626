/*
 * Stand-in for Google Play Billing's SkuDetails (com.android.billingclient:billing), part of the billing
 * stand-in described in BillingClient.java: no Play Store, answers unpaid.
 */
package com.android.billingclient.api;

public class SkuDetails {
}
