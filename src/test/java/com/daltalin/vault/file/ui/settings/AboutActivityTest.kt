/*
 * Launches AboutActivity, checks that it shows the app name and the version read from the package
 * manager, and checks that Back finishes it.
 */
package com.daltalin.vault.file.ui.settings

import com.daltalin.vault.file.ComposeTree
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** About shows the app's name and version; back closes it */
@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {
	@Test
	fun showsNameAndVersion() {
		val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
		ComposeTree.settle()
		// The expected text comes from the installed package, so the check holds for any
		// versionName.
		val version = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
		assertTrue(ComposeTree.shows("Vault"))
		assertTrue(ComposeTree.shows("Version $version"))
		ComposeTree.click("Back")
		assertTrue(activity.isFinishing)
	}
}
