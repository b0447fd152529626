/*
 * Stand-in for Google Play Billing's logging (BillingLog) (com.android.billingclient:billing), part of the billing
 * stand-in described in BillingClient.java: no Play Store, answers unpaid.
 */
package com.android.billingclient.api;

import android.os.Bundle;
import android.util.Log;

public final class BillingLog {
    public static final int AVAILABLE_PROCESSORS = Runtime.getRuntime().availableProcessors();

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public static int getResponseCode(String tag, Bundle response) {
        if (response == null) {
            warn(tag, "Unexpected null bundle received!");
            return BillingClient.BillingResponseCode.ERROR;
        }
        return response.getInt("RESPONSE_CODE", BillingClient.BillingResponseCode.OK);
    }

    public static String getDebugMessage(String tag, Bundle response) {
        if (response == null) {
            return "";
        }
        String message = response.getString("DEBUG_MESSAGE");
        return message == null ? "" : message;
    }
}
