/*
 * Billing state listener that, once the billing client connects successfully, queries purchases of
 * type "subs" and sends the outcome to a SubscriptionHandler built from the context and onResult.
 * When the query cannot be scheduled, the handler gets an error result and an empty purchase list
 * straight away, so it is answered on every path after a successful setup. Disconnection is
 * ignored.
 */
package billing;

import android.content.Context;
import android.text.TextUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingLog;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingResults;
import com.android.billingclient.api.QueryRunnable;
import com.android.billingclient.api.QueryTimeoutRunnable;
import com.daltalin.vault.file.ui.main.SubscriptionHandler;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A billing client state listener that handles the result of the billing client state change.
 */
public final class SubscriptionBillingListener implements BillingClientStateListener {
   public final BillingClient billingClient;
   public final Context context;
   public final Function1<Boolean, Unit> onResult;

   public SubscriptionBillingListener(BillingClient billingClient, Context context, Function1 onResult) {
      this.billingClient = billingClient;
      this.context = context;
      this.onResult = onResult;
   }

   // After a successful setup, runs a "subs" query; if it cannot be started, the handler gets the error and an empty list.
   @Override
   public final void onBillingSetupFinished(BillingResult billingResult) {
      Intrinsics.checkNotNullParameter(billingResult, "billingResult");
      // Response code 0 is success in the Play Billing library; any other setup result returns
      // without creating a handler or starting a query.
      if (billingResult.getResponseCode() == 0) {
         BillingClient client = this.billingClient;
         Context context = this.context;
         Function1<Boolean, Unit> onResult = this.onResult;
         SubscriptionHandler listener = new SubscriptionHandler(context, 2, onResult);
         BillingClient billingClient = (BillingClient)client;
         BillingResult errorResult;
         // A client that is not ready gets the NOT_READY result instead of a query.
         if (!billingClient.isReady()) {
            errorResult = BillingResults.NOT_READY;
         } else if (TextUtils.isEmpty("subs")) {
            BillingLog.warn("BillingClient", "Please provide a valid product type.");
            errorResult = BillingResults.DEVELOPER_ERROR;
         } else {
            // The query runs as a background task with a 30,000 ms timeout, and the timeout task
            // is posted to the client's handler. A non-null return means the task was scheduled,
            // and the listener is then answered by the query or by the timeout, so this method
            // stops here.
            if (billingClient.executeAsync(new QueryRunnable(billingClient, "subs", listener, 0), 30000L, new QueryTimeoutRunnable(0, listener), billingClient.getHandler()) != null) {
               return;
            }

            // Scheduling failed, so the client's own error result is the one reported.
            errorResult = billingClient.errorResult();
         }

         listener.onQueryPurchasesResponse(errorResult, Collections.emptyList());
      }
   }

   /**
    * No reconnection is attempted here when the service disconnects.
    */
   @Override
   public final void onBillingServiceDisconnected() {
   }
}
