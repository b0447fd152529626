/*
 * Stand-in for Google Play Billing's BillingClient (com.android.billingclient:billing). There is no
 * Play Store here: the client connects at once, owns no purchases and answers a buy request with
 * BILLING_UNAVAILABLE. Only a test's own call to setPurchases gives it purchases.
 */
package com.android.billingclient.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class BillingClient {
    static final String ACTION_PURCHASES_UPDATED = "com.android.vending.billing.PURCHASES_UPDATED";

    /** The store listing this stand-in answers product queries from. */
    static final String CATALOG = "{\"productId\":\"premium\",\"type\":\"subs\",\"packageName\":\"\",\"serializedDocid\":\"premium-doc\","
            + "\"subscriptionOfferDetails\":["
            + "{\"offerIdToken\":\"premium-monthly\",\"offerTags\":[\"monthly\"],\"pricingPhases\":[{\"formattedPrice\":\"USD 2.99\",\"priceAmountMicros\":2990000,\"priceCurrencyCode\":\"USD\"}]},"
            + "{\"offerIdToken\":\"premium-quarterly\",\"offerTags\":[\"quarterly\"],\"pricingPhases\":[{\"formattedPrice\":\"USD 7.49\",\"priceAmountMicros\":7490000,\"priceCurrencyCode\":\"USD\"}]},"
            + "{\"offerIdToken\":\"premium-yearly\",\"offerTags\":[\"yearly\"],\"pricingPhases\":[{\"formattedPrice\":\"USD 23.99\",\"priceAmountMicros\":23990000,\"priceCurrencyCode\":\"USD\"}]}]}";

    static final List<Purchase> purchases = new ArrayList<>();

    /** The purchases the account owns from now on; only tests call this. */
    public static void setPurchases(Purchase... owned) {
        synchronized (purchases) {
            purchases.clear();
            purchases.addAll(Arrays.asList(owned));
        }
    }

    static List<Purchase> ownedPurchases() {
        synchronized (purchases) {
            return new ArrayList<>(purchases);
        }
    }

    public static final class ProductType {
        public static final String SUBS = "subs";
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
    }

    public static final class Builder {
        private final Context context;
        private boolean pendingPurchases;
        private PurchasesUpdatedListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder enablePendingPurchases() {
            pendingPurchases = true;
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(pendingPurchases, context, listener);
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public boolean subscriptionsSupported;
    public boolean extraParamsSupported;
    public boolean apiV9Supported;
    public boolean offerTokensSupported;
    public boolean skuPackageSupported;
    public boolean multiItemSupported;
    public boolean productDetailsSupported;
    public boolean pendingPurchasesEnabled;
    public boolean alternativeBillingEnabled;
    public String libraryVersion = "6.0.1";
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Context context;
    public final PurchasesUpdatedListener listener;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private boolean ready;

    /**
     * The real BillingClient is an abstract class obtained through newBuilder. Here the class is
     * concrete and its constructor is public.
     */
    public BillingClient(boolean enablePendingPurchases, Context context, PurchasesUpdatedListener listener) {
        this.pendingPurchasesEnabled = enablePendingPurchases;
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        if (!ready) {
            ready = true;
            subscriptionsSupported = true;
            extraParamsSupported = true;
            apiV9Supported = true;
            offerTokensSupported = true;
            skuPackageSupported = true;
            multiItemSupported = true;
            productDetailsSupported = true;
            ContextCompat.registerReceiver(context, new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    List<Purchase> owned = ownedPurchases();
                    BillingResult result = owned.isEmpty() ? BillingResults.USER_CANCELED : BillingResults.OK;
                    if (listener != null) {
                        listener.onPurchasesUpdated(result, owned.isEmpty() ? null : owned);
                    }
                }
            }, new IntentFilter(ACTION_PURCHASES_UPDATED), ContextCompat.RECEIVER_NOT_EXPORTED);
        }
        handler.post(() -> stateListener.onBillingSetupFinished(BillingResults.OK));
    }

    public boolean isReady() {
        return ready;
    }

    public Handler getHandler() {
        return handler;
    }

    /** Runs the request off the main thread; when it hasn't finished after the timeout it is cancelled and onTimeout runs. */
    public Future<?> executeAsync(Callable<?> request, long timeoutMillis, Runnable onTimeout, Handler timeoutHandler) {
        Future<?> future = executor.submit(request);
        timeoutHandler.postDelayed(() -> {
            if (!future.isDone() && !future.isCancelled()) {
                future.cancel(true);
                if (onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, timeoutMillis);
        return future;
    }

    public BillingResult errorResult() {
        return ready ? BillingResults.OK : BillingResults.SERVICE_DISCONNECTED;
    }

    /**
     * Product details come from the fixed CATALOG rather than a store query. A requested entry is
     * answered only when both its id and its type match the catalog product, and the same details
     * object is added once per matching entry.
     */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        if (!ready) {
            handler.post(() -> responseListener.onProductDetailsResponse(BillingResults.SERVICE_DISCONNECTED, new ArrayList<>()));
            return;
        }
        List<ProductDetails> found = new ArrayList<>();
        try {
            ProductDetails details = new ProductDetails(CATALOG);
            for (QueryProductDetailsParams.Product product : params.productList) {
                if (product.productId.equals(details.productId) && product.productType.equals(details.productType)) {
                    found.add(details);
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        handler.post(() -> responseListener.onProductDetailsResponse(BillingResults.OK, found));
    }

    /**
     * Every owned purchase is returned when SUBS is asked for, whatever products it holds, and
     * none for any other type. The real client instead queries the store asynchronously and
     * answers through a listener.
     */
    List<Purchase> queryPurchases(String productType) {
        List<Purchase> owned = new ArrayList<>();
        for (Purchase purchase : ownedPurchases()) {
            if (productType.equals(ProductType.SUBS)) {
                owned.add(purchase);
            }
        }
        return Collections.unmodifiableList(owned);
    }

    /** The store's answer to a buy request: a buy intent for a product the account gets, else billing unavailable. */
    Bundle buyIntent(String productId, String productType) {
        Bundle response = new Bundle();
        boolean granted = false;
        for (Purchase purchase : ownedPurchases()) {
            granted |= purchase.getProducts().contains(productId);
        }
        if (granted) {
            response.putInt("RESPONSE_CODE", BillingResponseCode.OK);
            response.putParcelable("BUY_INTENT", null);
        } else {
            response.putInt("RESPONSE_CODE", BillingResponseCode.BILLING_UNAVAILABLE);
            response.putString("DEBUG_MESSAGE", "No Play Store on this device.");
        }
        return response;
    }
}
