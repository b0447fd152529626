/*
 * Stand-in for Google Play Billing's result table (BillingResults) (com.android.billingclient:billing), part of the billing
 * stand-in described in BillingClient.java: no Play Store, answers unpaid.
 */
package com.android.billingclient.api;

public final class BillingResults {
    public static final BillingResult OK = result(BillingClient.BillingResponseCode.OK, "");
    public static final BillingResult USER_CANCELED = result(BillingClient.BillingResponseCode.USER_CANCELED, "");
    public static final BillingResult NOT_READY = result(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected.");
    public static final BillingResult SERVICE_DISCONNECTED = result(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    public static final BillingResult SERVICE_TIMEOUT = result(BillingClient.BillingResponseCode.SERVICE_TIMEOUT, "Timeout communicating with service.");
    public static final BillingResult DEVELOPER_ERROR = result(BillingClient.BillingResponseCode.DEVELOPER_ERROR, "Invalid product type.");
    public static final BillingResult SUBSCRIPTIONS_NOT_SUPPORTED = result(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support subscriptions.");
    public static final BillingResult EXTRA_PARAMS_NOT_SUPPORTED = result(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support extra params.");
    public static final BillingResult MULTI_ITEM_NOT_SUPPORTED = result(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support multi-item purchases.");
    public static final BillingResult OFFER_TOKENS_NOT_SUPPORTED = result(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support offer_id_token.");
    public static final BillingResult PRODUCT_DETAILS_NOT_SUPPORTED = result(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support ProductDetails.");

    /**
     * Sets the result's public fields directly, where Play Billing builds a BillingResult with
     * newBuilder(), setResponseCode, setDebugMessage and build().
     */
    private static BillingResult result(int code, String message) {
        BillingResult result = new BillingResult();
        result.responseCode = code;
        result.debugMessage = message;
        return result;
    }
}
