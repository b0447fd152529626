package com.daltalin.vault.file.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import billing.IgnorePurchasesUpdate;
import billing.SubscriptionBillingListener;
import billing.SubscriptionUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.daltalin.subscription.SubscriptionActivity;
import com.daltalin.vault.file.ui.main.ContextAction;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PremiumGateTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** The launch refresh: connect, query the subscriptions, store whether "premium" is owned */
    private boolean refresh() throws InterruptedException {
        List<Boolean> results = new ArrayList<>();
        BillingClient client = new BillingClient(true, activity, new IgnorePurchasesUpdate());
        client.startConnection(new SubscriptionBillingListener(client, activity, premium -> {
            results.add((Boolean) premium);
            return Unit.INSTANCE;
        }));
        for (int i = 0; i < 200 && results.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return results.get(0);
    }

    @After
    public void ownNothing() {
        BillingClient.setPurchases();
    }

    @Test
    public void premiumFollowsTheStoresPurchasesBothWays() throws Exception {
        assertFalse(refresh());
        assertFalse(SubscriptionUtils.isSubscribed(activity));
        BillingClient.setPurchases(new Purchase("{\"productIds\":[\"premium\"]}", ""));
        assertTrue(refresh());
        assertTrue(SubscriptionUtils.isSubscribed(activity));
        BillingClient.setPurchases();
        assertFalse(refresh());
        assertFalse(SubscriptionUtils.isSubscribed(activity));
    }

    @Test
    public void thePremiumItemOpensTheSubscriptionScreen() {
        new ContextAction(activity).invoke();
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
