/*
 * Launches ThirdPartyActivity, checks that the first entry of third_party_notices is shown, and
 * checks that Back finishes the activity.
 */
package com.daltalin.vault.file.ui.settings

import com.daltalin.vault.file.ComposeTree
import com.daltalin.vault.file.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The third-party notices list the libraries from the resource; back closes it */
@RunWith(RobolectricTestRunner::class)
class ThirdPartyActivityTest {
	@Test
	fun listsTheNotices() {
		val activity = Robolectric.buildActivity(ThirdPartyActivity::class.java).setup().get()
		ComposeTree.settle()
		val notices = activity.resources.getStringArray(R.array.third_party_notices)
		// The array must not be empty, otherwise first() would throw.
		assertTrue(notices.isNotEmpty())
		assertTrue(ComposeTree.shows(notices.first()))
		ComposeTree.click("Back")
		assertTrue(activity.isFinishing)
	}
}
