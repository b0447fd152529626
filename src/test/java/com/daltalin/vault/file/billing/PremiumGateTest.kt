/*
 * Checks that the premium flag stored at launch follows the purchases BillingClient reports, and
 * that the overflow menu offers Premium only to a user without one. Each test launches
 * MainActivity through MainScreen, opens the selected vault and polls SubscriptionUtils until the
 * flag matches. Teardown finishes the screen and empties the purchases so the next test starts
 * with a free user.
 */
package com.daltalin.vault.file.billing

import android.content.Intent
import billing.SubscriptionUtils
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.daltalin.subscription.SubscriptionActivity
import com.daltalin.vault.file.ComposeTree
import com.daltalin.vault.file.ui.main.MainActivity
import com.daltalin.vault.file.ui.main.MainScreen
import com.daltalin.vault.file.ui.settings.SettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The premium refresh at launch and the overflow's premium items, through MainActivity and the billing stand-in */
@RunWith(RobolectricTestRunner::class)
class PremiumGateTest {
    private val main = MainScreen()

    @After
    fun finish() {
        main.finish()
        BillingClient.setPurchases()
    }

    /** Launches with the vault open and waits for the launch's refresh to store what the store reports */
    private fun launchUntilPremiumIs(premium: Boolean): MainActivity {
        val activity = main.launch().get()
        main.openSelectedVault(activity)
        // The flag is stored after the launch's refresh completes, so this sleeps and settles up
        // to 200 times before failing.
        repeat(200) {
            if (SubscriptionUtils.isSubscribed(activity) == premium) return activity
            Thread.sleep(10)
            ComposeTree.settle()
        }
        error("premium isn't $premium")
    }

    @Test
    fun theLaunchFollowsTheStoreAndOnlyAFreeUserIsOfferedPremium() {
        // The purchase lists "premium" among its productIds.
        BillingClient.setPurchases(Purchase("{\"productIds\":[\"premium\"]}", ""))
        launchUntilPremiumIs(true)
        ComposeTree.click("Menu")
        assertFalse(ComposeTree.shows("Premium"))
        // The first activity is torn down before relaunching, so the next menu lookup cannot find
        // a node in its window.
        main.launched.single().pause().stop().destroy()

        // With no purchases the relaunch must store the user as free.
        BillingClient.setPurchases()
        val free = launchUntilPremiumIs(false)
        ComposeTree.click("Menu")
        ComposeTree.click("Premium")
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(free).nextStartedActivity.component!!.className)
    }

    @Test
    fun theOverflowOpensTheStorePageAndTheSettings() {
        val activity = launchUntilPremiumIs(false)
        ComposeTree.click("Menu")
        ComposeTree.click("More apps")
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The More apps item opens a view intent on the store's host.
        assertEquals("play.google.com", store.data!!.host)
        // Picking an item closes the menu, so it is opened again.
        ComposeTree.click("Menu")
        ComposeTree.click("Settings")
        assertEquals(SettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
