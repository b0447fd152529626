/*
 * Drives the plan screen of SubscriptionActivity through ComposeTree, with BillingClient's
 * reported purchases set per test. It covers a purchase that fails and offers retry, a failed
 * connection that reconnects and queries the product on retry, back on the plans cancelling, and a
 * reported purchase finishing with RESULT_OK. The controller is kept so teardown can destroy the
 * activity and drain the main looper before the next test.
 */
package com.daltalin.vault.file.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.lifecycle.ViewModelProvider;

import billing.BillingViewModel;
import billing.SubscriptionUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.daltalin.subscription.SubscriptionActivity;
import com.daltalin.vault.file.ComposeTree;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionActivityTest {
    /**
     * The label of the yearly plan button that starts the purchase.
     */
    private static final String YEARLY = "Billed yearly USD 23.99";

    private ActivityController<SubscriptionActivity> controller;

    private SubscriptionActivity launch() {
        // setup() takes the activity through create, start and resume; the settle then lets the
        // composition appear.
        controller = Robolectric.buildActivity(SubscriptionActivity.class).setup();
        SubscriptionActivity activity = controller.get();
        ComposeTree.INSTANCE.settle();
        return activity;
    }

    @After
    public void ownNothing() {
        BillingClient.setPurchases();
        // A spinner left running would keep a frame pending past the test, and Compose's
        // process-wide frame dispatch waiting for it in the next ones
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anUnpaidPurchaseEndsInTheErrorWithRetry() {
        SubscriptionActivity activity = launch();
        ComposeTree.INSTANCE.click(YEARLY);
        assertTrue(ComposeTree.INSTANCE.shows("An error occurred"));
        ComposeTree.INSTANCE.click("Try again");
        // Retrying keeps the error screen, the activity open and the user not subscribed.
        assertTrue(ComposeTree.INSTANCE.shows("Try again"));
        assertFalse(activity.isFinishing());
        assertFalse(SubscriptionUtils.isSubscribed(activity));
    }

    @Test
    public void aFailedConnectionRetriesThenQueriesTheProduct() {
        SubscriptionActivity activity = launch();
        // The provider returns the activity's own BillingViewModel, so the state set below is the
        // state the screen reads.
        BillingViewModel viewModel = new ViewModelProvider(activity).get(BillingViewModel.class);
        // A failed connection and no product details leave the click unable to start a purchase.
        viewModel.connectionState.setValue(BillingViewModel.ConnectionState.FAILED);
        viewModel.productDetails = null;
        ComposeTree.INSTANCE.click(YEARLY);
        assertTrue(ComposeTree.INSTANCE.shows("Try again"));
        // No purchase flow was started, so its state is still null.
        assertEquals(null, viewModel.purchaseState.getValue());
        ComposeTree.INSTANCE.click("Try again");
        // The retry reconnects and queries the "premium" product; with no purchase set the flow
        // then fails.
        assertEquals("premium", viewModel.productDetails.productId);
        assertEquals(BillingViewModel.PurchaseFlowState.FAILED, viewModel.purchaseState.getValue());
    }

    @Test
    public void backOnThePlansCancels() {
        SubscriptionActivity activity = launch();
        // Back on the plans finishes the activity with RESULT_CANCELED.
        activity.getOnBackPressedDispatcher().onBackPressed();
        ComposeTree.INSTANCE.settle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void aPurchaseTheStoreReportsFinishesWithResultOk() throws Exception {
        // This purchase names "premium" as its productId.
        BillingClient.setPurchases(new Purchase("{\"productId\":\"premium\"}", ""));
        SubscriptionActivity activity = launch();
        // the purchase step's spinner animates until the sheet answers, so the looper is stepped, not idled
        ComposeTree.INSTANCE.find(YEARLY).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        // The looper runs one task at a time, for at most 5000 tasks, until an activity start is
        // queued; peek leaves it queued for the read below.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 5000 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            looper.runOneTask();
        }
        Intent sheet = shadowOf(activity).getNextStartedActivity();
        // The started activity is the billing library's ProxyBillingActivity.
        assertEquals(ProxyBillingActivity.class.getName(), sheet.getComponent().getClassName());
        // what the purchase sheet sends when it closes
        activity.sendBroadcast(new Intent("com.android.vending.billing.PURCHASES_UPDATED").setPackage(activity.getPackageName()));
        // The broadcast's handling is stepped the same way until the activity finishes.
        for (int i = 0; i < 5000 && !activity.isFinishing(); i++) {
            looper.runOneTask();
        }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
