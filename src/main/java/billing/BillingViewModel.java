/*
 * Connects to the Play Billing service, publishes connection state, subscription prices, the
 * selected offer and purchase state as LiveData, and starts a subscription purchase. The
 * constructor builds the client with a purchase-update listener and connects at once; a successful
 * setup launches a coroutine in the view-model scope. updatePrices stores the ProductDetails in a
 * shared field and posts the price of the offers tagged monthly, quarterly and yearly.
 * launchPurchaseFlow reads that field and selectedSku, so both must be set first. It validates the
 * request, builds the buy-intent bundle and runs the call with a 5000 ms limit, then either opens
 * ProxyBillingActivity or posts a failure result to the client's handler.
 */
package billing;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingLog;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingResults;
import com.android.billingclient.api.BuyIntentCall;
import com.android.billingclient.api.PlainBuyIntentCall;
import com.android.billingclient.api.PostPurchasesUpdated;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Being an AndroidViewModel, it outlives configuration changes, so the connection and the fetched
 * product data survive activity recreation.
 */
public final class BillingViewModel extends AndroidViewModel {
    /**
     * Built once per view model; purchase updates go to the PurchasesUpdateHandler, which is given
     * this instance.
     */
    public final BillingClient billingClient;
    /**
     * Starts as DISCONNECTED and moves to CONNECTING when connect runs, then to CONNECTED or
     * FAILED when setup finishes, or to DISCONNECTED when the service drops.
     */
    public final MutableLiveData<ConnectionState> connectionState;
    /**
     * Each price stays empty until updatePrices finds an offer with the matching tag, and keeps
     * its last value when a later call finds none.
     */
    public final MutableLiveData<ProductPrice> monthlyPrice;
    public final MutableLiveData<ProductPrice> quarterlyPrice;
    public final MutableLiveData<ProductPrice> yearlyPrice;
    /**
     * The value is matched against offer tags, not product ids, in launchPurchaseFlow, so it must
     * equal a tag such as monthly on one of the offers.
     */
    public final MutableLiveData<String> selectedSku;
    /**
     * In this class only launchPurchaseFlow writes to it, and only the PURCHASING state.
     */
    public final MutableLiveData<PurchaseFlowState> purchaseState;
    /**
     * Holds the last value passed to updatePrices and is null until then; launchPurchaseFlow fails
     * while it is null.
     */
    public ProductDetails productDetails;

    /**
     * connect is called last because it writes connectionState, so every LiveData field must
     * already exist when it runs.
     */
    public BillingViewModel(Application application) {
        super(application);
        billingClient = BillingClient.newBuilder(application).enablePendingPurchases().setListener(new PurchasesUpdateHandler(this)).build();
        connectionState = new MutableLiveData<>(ConnectionState.DISCONNECTED);
        monthlyPrice = new MutableLiveData<>();
        quarterlyPrice = new MutableLiveData<>();
        yearlyPrice = new MutableLiveData<>();
        selectedSku = new MutableLiveData<>();
        purchaseState = new MutableLiveData<>();
        connect();
    }

    /**
     * Can be called again after DISCONNECTED or FAILED, since it starts a fresh connection
     * attempt. It uses setValue, which LiveData allows only on the main thread, so callers must be
     * on the main thread.
     */
    public final void connect() {
        // Set synchronously with setValue because connect runs on the caller's thread; the
        // callbacks below use postValue, since they may arrive on another thread.
        connectionState.setValue(ConnectionState.CONNECTING);
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public final void onBillingServiceDisconnected() {
                // Only the state is reported here; no reconnect is attempted, so a caller has to
                // call connect again.
                BillingViewModel.this.connectionState.postValue(ConnectionState.DISCONNECTED);
            }

            @Override
            public final void onBillingSetupFinished(BillingResult billingResult) {
                // Response code 0 is the Play Billing OK code; every other code is reported as
                // FAILED below.
                if (billingResult.getResponseCode() == 0) {
                    BillingViewModel.this.connectionState.postValue(ConnectionState.CONNECTED);
                    BillingViewModel viewModel = BillingViewModel.this;
                    // Launches the follow-up coroutine in the view model's scope.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PriceQueryCoroutine(viewModel, null));
                    return;
                }
                BillingViewModel.this.connectionState.postValue(ConnectionState.FAILED);
            }
        });
    }

    /**
     * Finds the first offer whose tags contain tag and returns the last of its pricing phases,
     * which is the recurring price after any earlier intro phases. For an offer tagged yearly with
     * phases [intro, 29.99/year], findPrice(details, "yearly") returns the 29.99 phase. Every
     * missing link, such as null details, no offers, no tagged offer or empty phases, gives null
     * rather than an exception. It is static and uses no state.
     */
    public static final ProductPrice findPrice(ProductDetails productDetails, String tag) {
        if (productDetails == null) {
            return null;
        }
        List offers = productDetails.getSubscriptionOfferDetails();
        if (offers == null) {
            return null;
        }
        ProductDetails.SubscriptionOfferDetails subscriptionOffer = null;
        Iterator it = offers.iterator();
        while (it.hasNext()) {
            ProductDetails.SubscriptionOfferDetails next = (ProductDetails.SubscriptionOfferDetails) it.next();
            if (next.getOfferTags().contains(tag)) {
                subscriptionOffer = next;
                break;
            }
        }
        if (subscriptionOffer == null) {
            return null;
        }
        ProductDetails.PricingPhases pricingPhases = subscriptionOffer.getPricingPhases();
        if (pricingPhases == null) {
            return null;
        }
        List phases = pricingPhases.getPricingPhaseList();
        if (phases == null) {
            return null;
        }
        // lastOrNull returns null for an empty phase list, which is treated as "no price".
        ProductDetails.PricingPhase last = (ProductDetails.PricingPhase) CollectionsKt.lastOrNull(phases);
        if (last == null) {
            return null;
        }
        String formattedPrice = last.getFormattedPrice();
        // The amount is in micro-units of the currency, so 4990000 with a USD code means 4.99 USD.
        long priceAmount = last.getPriceAmountMicros();
        String priceCurrencyCode = last.getPriceCurrencyCode();
        return new ProductPrice(formattedPrice, priceAmount, priceCurrencyCode);
    }

    /**
     * Stores the details even when they are null, which clears what launchPurchaseFlow can buy.
     * postValue lets it run off the main thread, and a tag with no price leaves its LiveData
     * unchanged rather than clearing it.
     */
    public final void updatePrices(ProductDetails productDetails) {
        this.productDetails = productDetails;
        ProductPrice monthly = findPrice(productDetails, "monthly");
        if (monthly != null) {
            monthlyPrice.postValue(monthly);
        }
        ProductPrice quarterly = findPrice(productDetails, "quarterly");
        if (quarterly != null) {
            quarterlyPrice.postValue(quarterly);
        }
        ProductPrice yearly = findPrice(productDetails, "yearly");
        if (yearly != null) {
            yearlyPrice.postValue(yearly);
        }
    }

    /**
     * Throws IllegalStateException when nothing is selected, or when no offer of the stored
     * details carries the selected tag, which includes the case where updatePrices has not yet
     * run. It uses setValue, so it must run on the main thread, and it needs the activity to start
     * the billing UI.
     */
    public final void launchPurchaseFlow(Activity activity) {
        Object obj;
        String productId = selectedSku.getValue();
        if (productId == null) {
            throw new IllegalStateException("There is no selected sku");
        }
        ProductDetails productDetails = this.productDetails;
        ProductDetails.SubscriptionOfferDetails offer = null;
        List offers = productDetails == null ? null : productDetails.getSubscriptionOfferDetails();
        if (offers != null) {
            Iterator it = offers.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                // The first offer whose tags contain the selection wins, as in findPrice.
                if (((ProductDetails.SubscriptionOfferDetails) obj).getOfferTags().contains(productId)) {
                    break;
                }
            }
            offer = (ProductDetails.SubscriptionOfferDetails) obj;
        }
        if (offer == null) {
            throw new IllegalStateException("Subscription '" + productId + "' was not found");
        }
        BillingFlowParams.ProductDetailsParams.Builder builder = new BillingFlowParams.ProductDetailsParams.Builder();
        ProductDetails selectedDetails = this.productDetails;
        builder.productDetails = selectedDetails;
        if (selectedDetails.getOneTimePurchaseOfferDetails() != null) {
            builder.offerToken = selectedDetails.getOneTimePurchaseOfferDetails().offerToken;
        }
        // The subscription offer's token replaces any one-time offer token set just above, so the
        // chosen subscription offer is what gets bought.
        String offerToken = builder.offerToken = offer.getOfferToken();
        if (builder.productDetails == null) {
            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
        }
        if (offerToken == null) {
            throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
        }
        // The list holds exactly one ProductDetailsParams, so the checks below each run over a
        // single element.
        List list = CollectionsKt.listOf(new BillingFlowParams.ProductDetailsParams(builder));
        ArrayList paramsList = new ArrayList(list);
        boolean hasProducts = !paramsList.isEmpty();
        if (!hasProducts) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        BillingFlowParams.ProductDetailsParams firstParams = (BillingFlowParams.ProductDetailsParams) paramsList.get(0);
        // Every product must share the first product's type, with play_pass_subs exempt; a null
        // entry is rejected first.
        for (int i = 0; i < paramsList.size(); i++) {
            BillingFlowParams.ProductDetailsParams params = (BillingFlowParams.ProductDetailsParams) paramsList.get(i);
            if (params == null) {
                throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
            }
            if (i != 0 && !params.productDetails.productType.equals(firstParams.productDetails.productType) && !params.productDetails.productType.equals("play_pass_subs")) {
                throw new IllegalArgumentException("All products should have same ProductType.");
            }
        }
        // optString returns an empty string when packageName is absent, so the comparison below
        // never meets null. The package check is skipped when the first item or the current item
        // is play_pass_subs.
        String packageName = firstParams.productDetails.json.optString("packageName");
        for (Object item : paramsList) {
            BillingFlowParams.ProductDetailsParams params = (BillingFlowParams.ProductDetailsParams) item;
            if (!firstParams.productDetails.productType.equals("play_pass_subs") && !params.productDetails.productType.equals("play_pass_subs")
                    && !packageName.equals(params.productDetails.json.optString("packageName"))) {
                throw new IllegalArgumentException("All products must have the same package name.");
            }
        }
        BillingFlowParams flowParams = new BillingFlowParams();
        // Set only when the first product's JSON names a non-empty package; it later decides
        // whether extra-params support and a skuPackageName entry are needed.
        flowParams.hasSkuPackageName = hasProducts && !((BillingFlowParams.ProductDetailsParams) paramsList.get(0)).productDetails.json.optString("packageName").isEmpty();
        flowParams.obfuscatedAccountId = null;
        flowParams.obfuscatedProfileId = null;
        // No old purchase token or id and no external transaction id are supplied here, so both
        // flags come out false and the conflict check does not throw.
        boolean hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
        boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
        if (hasOldPurchase && hasExternalTransactionId) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        // A replacement mode of 0 and a null old token mean the purchase replaces no existing
        // subscription.
        BillingFlowParams.SubscriptionUpdateParams updateParams = new BillingFlowParams.SubscriptionUpdateParams();
        updateParams.oldPurchaseToken = null;
        updateParams.replacementMode = 0;
        flowParams.subscriptionUpdateParams = updateParams;
        flowParams.skuDetailsList = new ArrayList<>();
        flowParams.offerPersonalized = false;
        flowParams.productDetailsParamsList = CollectionsKt.toList(paramsList);
        // Marks the flow as started before the service call, so observers see PURCHASING even if
        // the call then fails.
        purchaseState.setValue(PurchaseFlowState.PURCHASING);
        BillingClient client = this.billingClient;
        BillingResult result;
        // Unsupported features and service errors end up in result, which is posted to the client's handler.
        postResult:
        {
            serviceError:
            {
                // When the client is not connected, none of this runs and the result is
                // SERVICE_DISCONNECTED.
                if (client.isReady()) {
                    ArrayList skuDetailsList = new ArrayList<>();
                    skuDetailsList.addAll(flowParams.skuDetailsList);
                    List productParamsList = flowParams.productDetailsParamsList;
                    Iterator skuIterator = skuDetailsList.iterator();
                    SkuDetails skuDetails = (SkuDetails) (skuIterator.hasNext() ? skuIterator.next() : null);
                    Iterator paramsIterator = productParamsList.iterator();
                    BillingFlowParams.ProductDetailsParams firstProduct = (BillingFlowParams.ProductDetailsParams) (paramsIterator.hasNext() ? paramsIterator.next() : null);
                    if (skuDetails != null) {
                        throw null;
                    }
                    // The first product supplies the id and type sent to the service; any further
                    // products travel in the bundle as additional SKUs.
                    ProductDetails firstDetails = firstProduct.productDetails;
                    String skuId = firstDetails.productId;
                    String skuType = firstDetails.productType;
                    // A "subs" product needs subscription support on the connected service.
                    if (skuType.equals("subs") && !client.subscriptionsSupported) {
                        BillingLog.warn("BillingClient", "Current client doesn't support subscriptions.");
                        result = BillingResults.SUBSCRIPTIONS_NOT_SUPPORTED;
                        break postResult;
                    }
                    // Extra params are needed when any of account id, profile id, a non-zero
                    // replacement mode, a package name or personalization is set; in this method
                    // only the package name can trigger this.
                    if (!(flowParams.obfuscatedAccountId == null && flowParams.obfuscatedProfileId == null && flowParams.subscriptionUpdateParams.replacementMode == 0 && !flowParams.hasSkuPackageName
                            && !flowParams.offerPersonalized) && !client.extraParamsSupported) {
                        BillingLog.warn("BillingClient", "Current client doesn't support extra params for buy intent.");
                        result = BillingResults.EXTRA_PARAMS_NOT_SUPPORTED;
                        break postResult;
                    }
                    // skuDetailsList is copied from the empty list set above, so this check and
                    // the SKU branch further down do not apply here.
                    if (skuDetailsList.size() > 1 && !client.multiItemSupported) {
                        BillingLog.warn("BillingClient", "Current client doesn't support multi-item purchases.");
                        result = BillingResults.MULTI_ITEM_NOT_SUPPORTED;
                        break postResult;
                    }
                    // The ProductDetails list is never empty here, so this check fails whenever
                    // the service lacks ProductDetails support.
                    if (!productParamsList.isEmpty() && !client.productDetailsSupported) {
                        BillingLog.warn("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                        result = BillingResults.PRODUCT_DETAILS_NOT_SUPPORTED;
                        break postResult;
                    }
                    Callable callable;
                    // Clients with extra-params support send a full bundle through BuyIntentCall;
                    // others fall back to the plain PlainBuyIntentCall with only SKU and type.
                    if (client.extraParamsSupported) {
                        // These flags come from the connected client and decide the
                        // pending-purchase entry and the API version chosen below.
                        boolean apiV9Supported = client.apiV9Supported;
                        boolean pendingPurchasesEnabled = client.pendingPurchasesEnabled;
                        boolean alternativeBillingEnabled = client.alternativeBillingEnabled;
                        String libraryVersion = client.libraryVersion;
                        int logValue = BillingLog.AVAILABLE_PROCESSORS;
                        Bundle bundle = new Bundle();
                        bundle.putString("playBillingLibraryVersion", libraryVersion);
                        // The replacement mode is written only when it is non-zero, so a new
                        // purchase sends no prorationMode key.
                        int prorationMode = flowParams.subscriptionUpdateParams.replacementMode;
                        if (prorationMode != 0) {
                            bundle.putInt("prorationMode", prorationMode);
                        }
                        if (!TextUtils.isEmpty(flowParams.obfuscatedAccountId)) {
                            bundle.putString("accountId", flowParams.obfuscatedAccountId);
                        }
                        if (!TextUtils.isEmpty(flowParams.obfuscatedProfileId)) {
                            bundle.putString("obfuscatedProfileId", flowParams.obfuscatedProfileId);
                        }
                        if (flowParams.offerPersonalized) {
                            bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putStringArrayList("skusToReplace",
                                    new ArrayList<>(Arrays.asList(new String[]{null})));
                        }
                        if (!TextUtils.isEmpty(flowParams.subscriptionUpdateParams.oldPurchaseToken)) {
                            bundle.putString("oldSkuPurchaseToken", flowParams.subscriptionUpdateParams.oldPurchaseToken);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("oldSkuPurchaseId", null);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("originalExternalTransactionId", null);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("paymentsPurchaseParams", null);
                        }
                        // Pending purchases are announced only when the service supports API 9 and
                        // the client enabled them; this client enables them in its builder.
                        if (apiV9Supported && pendingPurchasesEnabled) {
                            bundle.putBoolean("enablePendingPurchases", true);
                        }
                        if (alternativeBillingEnabled) {
                            bundle.putBoolean("enableAlternativeBilling", true);
                        }
                        if (!skuDetailsList.isEmpty()) {
                            ArrayList<String> skuDetailsTokens = new ArrayList<>();
                            new ArrayList<>();
                            new ArrayList<>();
                            new ArrayList<>();
                            new ArrayList<>();
                            Iterator skuDetailsIterator = skuDetailsList.iterator();
                            if (skuDetailsIterator.hasNext()) {
                                ((SkuDetails) skuDetailsIterator.next()).getClass();
                                throw null;
                            }
                            if (!skuDetailsTokens.isEmpty()) {
                                bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                            }
                            if (skuDetailsList.size() > 1) {
                                ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                if (1 < skuDetailsList.size()) {
                                    ((SkuDetails) skuDetailsList.get(1)).getClass();
                                    throw null;
                                }
                                bundle.putStringArrayList("additionalSkus", additionalSkus);
                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                            }
                        } else {
                            // Index 0 is the primary product; only products after it go into
                            // additionalSkus and additionalSkuTypes. With the single product used
                            // here, offerTokens holds one token and both additional lists stay
                            // empty, so they are not written.
                            ArrayList<String> additionalSkus = new ArrayList<>(productParamsList.size() - 1);
                            ArrayList<String> additionalSkuTypes = new ArrayList<>(productParamsList.size() - 1);
                            ArrayList<String> detailsTokens = new ArrayList<>();
                            ArrayList<String> offerTokens = new ArrayList<>();
                            for (int index = 0; index < productParamsList.size(); index++) {
                                BillingFlowParams.ProductDetailsParams productParams = (BillingFlowParams.ProductDetailsParams) productParamsList.get(index);
                                ProductDetails details = productParams.productDetails;
                                // An empty details token is skipped rather than sent as a blank
                                // entry.
                                if (!details.detailsToken.isEmpty()) {
                                    detailsTokens.add(details.detailsToken);
                                }
                                offerTokens.add(productParams.offerToken);
                                if (index > 0) {
                                    additionalSkus.add(((BillingFlowParams.ProductDetailsParams) productParamsList.get(index)).productDetails.productId);
                                    additionalSkuTypes.add(((BillingFlowParams.ProductDetailsParams) productParamsList.get(index)).productDetails.productType);
                                }
                            }
                            bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                            if (!detailsTokens.isEmpty()) {
                                bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                            }
                            if (!additionalSkus.isEmpty()) {
                                bundle.putStringArrayList("additionalSkus", additionalSkus);
                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                            }
                        }
                        // The offer-token list is always written on the ProductDetails path, so a
                        // service without offer-token support returns OFFER_TOKENS_NOT_SUPPORTED.
                        if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.offerTokensSupported) {
                            result = BillingResults.OFFER_TOKENS_NOT_SUPPORTED;
                            break postResult;
                        }
                        if (skuDetails != null) {
                            throw null;
                        }
                        boolean hasSkuPackage;
                        // A non-empty package name in the product JSON is sent as skuPackageName
                        // and allows API version 15 below.
                        if (!TextUtils.isEmpty(firstProduct.productDetails.json.optString("packageName"))) {
                            bundle.putString("skuPackageName", firstProduct.productDetails.json.optString("packageName"));
                            hasSkuPackage = true;
                        } else {
                            hasSkuPackage = false;
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("accountName", null);
                        }
                        // When the launching activity was started with a PROXY_PACKAGE extra, that
                        // package and its installed version are passed on; a package that is not
                        // installed is recorded as "package not found" instead of failing the
                        // flow.
                        Intent activityIntent = activity.getIntent();
                        if (activityIntent == null) {
                            BillingLog.warn("BillingClient", "Activity's intent is null.");
                        } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                            String proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE");
                            bundle.putString("proxyPackage", proxyPackage);
                            try {
                                bundle.putString("proxyPackageVersion",
                                        client.context.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                            } catch (PackageManager.NameNotFoundException ex) {
                                bundle.putString("proxyPackageVersion", "package not found");
                            }
                        }
                        // The highest usable version is chosen: 17 when ProductDetails are
                        // supported and present, otherwise 15 with package support and a package
                        // name, otherwise 9 or 6. With ProductDetails support and one product,
                        // this gives 17.
                        int apiVersion = client.productDetailsSupported && !productParamsList.isEmpty() ? 17
                                : client.skuPackageSupported && hasSkuPackage ? 15 : apiV9Supported ? 9 : 6;
                        callable = new BuyIntentCall(client, apiVersion, skuId, skuType, flowParams, bundle);
                    } else {
                        // Without extra-params support, the bundle built above is not used and
                        // only the product id and type are sent.
                        callable = new PlainBuyIntentCall(client, skuId, skuType);
                    }
                    // The task is limited to 5000 ms and runs through the client's handler, and
                    // the get below waits the same 5000 ms.
                    Future future = client.executeAsync(callable, 5000L, null, client.handler);
                    try {
                        Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                        // The response code and debug message are read from the returned bundle.
                        int responseCode = BillingLog.getResponseCode("BillingClient", response);
                        String debugMessage = BillingLog.getDebugMessage("BillingClient", response);
                        // A non-zero code is posted to the purchase listener as a result with that
                        // code and message, unless the thread was interrupted, and the method
                        // returns.
                        if (responseCode != 0) {
                            BillingLog.warn("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                            BillingResult errorResult = new BillingResult();
                            errorResult.responseCode = responseCode;
                            errorResult.debugMessage = debugMessage;
                            if (Thread.interrupted()) {
                                return;
                            }
                            client.handler.post(new PostPurchasesUpdated(client, errorResult));
                            return;
                        }
                        // On success, the PendingIntent from the response is passed to
                        // ProxyBillingActivity, which the given activity starts to show the
                        // billing UI.
                        Intent proxyIntent = new Intent(activity, ProxyBillingActivity.class);
                        proxyIntent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                        activity.startActivity(proxyIntent);
                    } catch (TimeoutException | CancellationException ex) {
                        BillingLog.warn("BillingClient", "Time out while launching billing flow. Try to reconnect", ex);
                        result = BillingResults.SERVICE_TIMEOUT;
                        break postResult;
                    } catch (Exception ex) {
                        BillingLog.warn("BillingClient", "Exception while launching billing flow. Try to reconnect", ex);
                        break serviceError;
                    }
                    BillingResult okResult = BillingResults.OK;
                    // On success nothing is posted to the handler here.
                    return;
                }
            }
            // Reached when the client was not ready or the call threw a non-timeout exception.
            result = BillingResults.SERVICE_DISCONNECTED;
        }
        // Thread.interrupted also clears the interrupt flag; an interrupted thread posts nothing,
        // so the listener never hears of the failure.
        if (!Thread.interrupted()) {
            client.handler.post(new PostPurchasesUpdated(client, result));
        }
    }

    /**
     * The connect flow goes CONNECTING, then CONNECTED or FAILED; DISCONNECTED is both the start
     * state and the state after the service drops.
     */
    public enum ConnectionState {
        CONNECTING,
        CONNECTED,
        FAILED,
        DISCONNECTED
    }

    /**
     * In this class only PURCHASING is ever assigned; the other values are left for code outside
     * it.
     */
    public enum PurchaseFlowState {
        PURCHASING,
        PURCHASED,
        CANCELED,
        FAILED
    }
}
