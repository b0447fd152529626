/*
 * Launches SettingsActivity and clicks its controls, reading the default shared preferences after
 * each click to see which key and value it stored. It then checks that About and Third-party
 * notices start their activities and that Back finishes the screen.
 */
package com.daltalin.vault.file.ui.settings

import android.preference.PreferenceManager
import com.daltalin.vault.file.ComposeTree
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings screen writes the preferences the app reads and opens About and the notices */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
	private fun launch(): SettingsActivity {
		val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
		ComposeTree.settle()
		return activity
	}

	@Test
	fun eachSettingWritesItsPreference() {
		val activity = launch()
		val preferences = PreferenceManager.getDefaultSharedPreferences(activity)
		ComposeTree.click("Dark")
		// Each default passed to the getter differs from the expected value, so the assertion
		// passes only if the click really stored the value.
		assertEquals("dark", preferences.getString("com.daltalin.vault.file.pref.theme", "auto"))
		ComposeTree.click("5 minutes")
		assertEquals(5, preferences.getInt("com.daltalin.vault.file.pref.lock_timeout", 1))
		ComposeTree.click("Allow screenshots")
		assertTrue(preferences.getBoolean("com.daltalin.vault.file.pref.allow_screenshots", false))
		// The second click turns screenshots off again. The value is stored as false, which the
		// default of true here tells apart from a missing key.
		ComposeTree.click("Allow screenshots")
		assertEquals(false, preferences.getBoolean("com.daltalin.vault.file.pref.allow_screenshots", true))
	}

	@Test
	fun opensAboutAndNoticesAndGoesBack() {
		val activity = launch()
		ComposeTree.click("About")
		assertEquals(AboutActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
		ComposeTree.click("Third-party notices")
		// nextStartedActivity removes the intent it returns, so each check sees only the activity
		// the click before it started.
		assertEquals(ThirdPartyActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
		ComposeTree.click("Back")
		assertTrue(activity.isFinishing)
	}
}
