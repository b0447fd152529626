/*
 * Stand-in for Google Play Billing's ProxyBillingActivity (the purchase sheet) (com.android.billingclient:billing), part of the billing
 * stand-in described in BillingClient.java: no Play Store, answers unpaid.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** Shows no sheet: it tells the connected clients how the flow ended and closes. */
public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendBroadcast(new Intent(BillingClient.ACTION_PURCHASES_UPDATED).setPackage(getPackageName()));
        finish();
    }
}
