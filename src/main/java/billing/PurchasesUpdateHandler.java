/*
 * Purchases listener bound to the billing view model. It maps the billing response code onto
 * purchaseState and, on success, records the subscription through SubscriptionUtils. Every branch
 * uses postValue, so the state can be set from whatever thread the billing client calls back on.
 */
package billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.Iterator;
import java.util.List;

/**
 * Receives the outcome of the purchase flow: a bought "premium" subscription is stored, and the
 * flow state moves to purchased, cancelled or failed.
 */
public final class PurchasesUpdateHandler implements PurchasesUpdatedListener {
    public final BillingViewModel viewModel;

    public PurchasesUpdateHandler(BillingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();
        // Code 0 is OK. A successful result that comes with a null list skips both this branch and
        // the cancel branch, and ends as FAILED.
        if (responseCode == 0 && purchases != null) {
            Iterator<Purchase> it = purchases.iterator();
            while (it.hasNext()) {
                // markSubscribed runs once for each matching purchase. The state is still
                // PURCHASED when no purchase contains "premium".
                if (it.next().getProducts().contains("premium")) {
                    SubscriptionUtils.markSubscribed(this.viewModel.getApplication());
                }
            }
            this.viewModel.purchaseState.postValue(BillingViewModel.PurchaseFlowState.PURCHASED);
        } else if (responseCode == 1) {
            this.viewModel.purchaseState.postValue(BillingViewModel.PurchaseFlowState.CANCELED);
        } else {
            this.viewModel.purchaseState.postValue(BillingViewModel.PurchaseFlowState.FAILED);
        }
    }
}
