package billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/**
 * Purchases listener of a client that only refreshes the subscription state; purchase-flow
 * results are not expected there and are ignored.
 */
public final class IgnorePurchasesUpdate implements PurchasesUpdatedListener {
    /**
     * Any result, even one with purchases, is dropped.
     */
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
    }
}
