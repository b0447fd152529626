/*
 * Launches MainActivity through MainScreen and checks what it does at start and across its
 * lifecycle. The tests cover the first screen, the tab restored from preferences, the periodic
 * cache-cleaning work it schedules and cancels, the listeners it releases, the review request, the
 * FLAG_SECURE window flag, and the lock after time in the background. Preferences are written with
 * commit so the activity reads them before the next step. MainScreen.finish destroys any activity
 * still running after each test.
 */
package com.daltalin.vault.file.ui.main

import android.content.SharedPreferences
import android.os.Looper
import android.preference.PreferenceManager
import android.view.WindowManager
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkSpec
import app.settings.ThemeSettings
import com.daltalin.vault.file.ComposeTree
import com.daltalin.vault.file.util.VaultCacheCleaner
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** What MainActivity shows and starts at launch */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * These are the application's default preferences, shared with the activity, so a test can
     * seed or read its keys.
     */
    private val preferences: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    private val main = MainScreen()

    @After
    fun finish() = main.finish()

    private fun launch() = main.launch()

    private fun openSelectedVault(activity: MainActivity) = main.openSelectedVault(activity)

    /**
     * True when some semantics node carries label and is marked Selected.
     */
    private fun selected(label: String) = ComposeTree.nodes().any {
        label in ComposeTree.labels(it) && it.config.getOrNull(SemanticsProperties.Selected) == true
    }

    @Test
    fun firstLaunchShowsTheDefaultVaultToSetUpAndTheDrawer() {
        launch()
        // A fresh default vault has no password, so its set-up screen shows instead of the tabs.
        assertTrue(ComposeTree.await("Set password"))
        assertFalse(ComposeTree.shows("Files"))
        ComposeTree.click("Menu")
        assertTrue(ComposeTree.shows("Vaults"))
        assertTrue(ComposeTree.shows("Default"))
    }

    @Test
    fun theLastTabChosenIsOpenedOnTheNextLaunch() {
        val first = launch()
        openSelectedVault(first.get())
        ComposeTree.click("Images")
        // Clicking Images stores index 1 under the last-screen key at once.
        assertEquals(1, preferences.getInt("com.daltalin.vault.file.key.last_screen", -1))
        // The first activity is destroyed before the second launch, which must then read the
        // stored tab.
        first.pause().stop().destroy()

        openSelectedVault(launch().get())
        assertTrue(selected("Images"))
        assertFalse(selected("Files"))
    }

    @Test
    fun theCacheCleanerRunsPeriodicallyUntilTheActivityIsDestroyed() {
        val controller = launch()
        val cache = File(controller.get().cacheDir, "vaults").apply { mkdirs() }
        val workManager = WorkManager.getInstance(controller.get())
        // The unique work must exist exactly once and must not yet be finished right after launch.
        val info = workManager.getWorkInfosForUniqueWork("Vault cache cleaner").get().single()
        assertFalse(info.state.isFinished)
        val dao = WorkManagerImpl.getInstance(controller.get()).workDatabase.workSpecDao()
        // Reads the WorkSpec on a separate one-thread executor and blocks on get() for the result.
        val spec = Executors.newSingleThreadExecutor().submit<WorkSpec> { dao.getWorkSpec(info.id.toString()) }.get()
        assertEquals(VaultCacheCleaner::class.java.name, spec.workerClassName)
        assertTrue(spec.isPeriodic)

        controller.pause().stop().destroy()
        // Polls up to 500 times, 10 ms apart (about 5 s), idling the main looper each time, until
        // the work is CANCELLED. By then the cache's vaults folder must be gone.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (workManager.getWorkInfosForUniqueWork("Vault cache cleaner").get().single().state == WorkInfo.State.CANCELLED) {
                assertFalse(cache.exists())
                return
            }
            Thread.sleep(10)
        }
        throw AssertionError("The cache cleaner wasn't cancelled")
    }

    @Test
    fun aDestroyedActivityIsNoLongerHeldByTheProcess() {
        // The process lifecycle is cast to LifecycleRegistry to read observerCount.
        fun observers() = (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).observerCount
        // The theme listener count and the process observer count are taken before a full launch
        // and destroy, and they must match afterwards.
        val held = ThemeSettings.themeListeners.size to observers()
        launch().pause().stop().destroy()
        assertEquals(held, ThemeSettings.themeListeners.size to observers())
    }

    @Test
    fun theTwentiethLaunchAsksForAReviewAndTheFailedRequestEndsQuietly() {
        // The counter is seeded at 19, so this launch raises it to 20 and triggers the review
        // request.
        preferences.edit().putLong("com.daltalin.util.android.app_review.key.launches", 19L).commit()
        val activity = launch().get()
        assertEquals(20L, preferences.getLong("com.daltalin.util.android.app_review.key.launches", 0L))
        // Under Robolectric the request fails with a PlayCore log line, and no activity is
        // started.
        assertTrue(ShadowLog.getLogsForTag("PlayCore").any { "Play Store app is either not installed" in it.msg })
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun screenshotsAreBlockedUnlessThePreferenceAllowsThem() {
        val window = launch().get().window
        // Reads the flags at each call, so a change made after a preference commit is seen.
        fun secure() = window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0
        // FLAG_SECURE is set by default and follows allow_screenshots without a relaunch.
        assertTrue(secure())
        preferences.edit().putBoolean("com.daltalin.vault.file.pref.allow_screenshots", true).commit()
        assertFalse(secure())
        preferences.edit().putBoolean("com.daltalin.vault.file.pref.allow_screenshots", false).commit()
        assertTrue(secure())
    }

    @Test
    fun openVaultsLockAfterTheTimeoutInTheBackground() {
        preferences.edit().putInt("com.daltalin.vault.file.pref.lock_timeout", 5).commit()
        val controller = launch()
        val activity = controller.get()
        openSelectedVault(activity)
        // The VaultData is held across the background trip so its state can be checked afterwards.
        val vaultData = (activity.viewModel.value as VaultViewModel).selectedVault.value!!
        assertEquals(VaultData.VaultState.OPEN, vaultData.vaultState.value)

        controller.pause().stop()
        // Idling lets the work queued by stop run before the paused time is moved.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        // Moving lastPausedTime five minutes back makes the activity see that much time in the
        // background without any waiting.
        activity.lifecycleObserver.lastPausedTime -= TimeUnit.MINUTES.toMillis(5)
        controller.start().resume()
        ComposeTree.settle()
        // After resume, both the VaultData state and the vault itself report locked.
        assertEquals(VaultData.VaultState.LOCKED, vaultData.vaultState.value)
        assertTrue(vaultData.vault.isLocked())
    }
}
