/*
 * Checks the file picker from its launch to what SelectFilesContract reads back. One test selects
 * two visible files, checks that a dot-prefixed file is hidden, and parses the result through the
 * contract. The other denies all-files access, expects the restricted message and the access
 * settings request on retry, then grants access and expects the listing after a pause and resume.
 */
package com.daltalin.vault.file.ui.files

import android.app.Activity
import android.app.Application
import com.daltalin.vault.file.ComposeTree
import com.daltalin.vault.file.ui.files.PickerTestSupport.awaitListing
import com.daltalin.vault.file.ui.files.PickerTestSupport.viewModel
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ui.files.picker.SelectFilesContract

/** "Add file": the file picker, from its launch to the files the contract reads back */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectFilesActivityTest {
    @Test
    fun picksTwoFilesAndTheContractReadsThem() {
        val root = PickerTestSupport.storage()
        val a = File(root, "a.txt").apply { writeText("a") }
        val b = File(root, "b.txt").apply { writeText("b") }
        File(root, ".secret").writeText("s")
        val activity = Robolectric.buildActivity(SelectFilesActivity::class.java).setup().get()
        awaitListing(viewModel(activity))
        assertTrue(ComposeTree.shows("Select files"))
        assertFalse(ComposeTree.shows(".secret"))

        ComposeTree.click("a.txt")
        ComposeTree.click("b.txt")
        // After two taps the selection count "2" is shown.
        assertTrue(ComposeTree.shows("2"))
        ComposeTree.click("Done")

        assertTrue(activity.isFinishing)
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // The contract turns the result intent into the two picked files; comparing sets ignores
        // their order.
        assertEquals(setOf(a, b), SelectFilesContract().parseResult(result.resultCode, result.resultIntent)!!.toSet())
    }

    @Test
    fun withoutAccessShowsTheErrorAndAsksForAccessOnRetry() {
        val root = PickerTestSupport.storage(grantAccess = false)
        File(root, "a.txt").writeText("a")
        val controller = Robolectric.buildActivity(SelectFilesActivity::class.java).setup()
        // Without access the listing never loads, so a plain settle replaces the listing wait.
        ComposeTree.settle()
        assertTrue(ComposeTree.shows("Access to this folder is restricted"))
        assertFalse(ComposeTree.shows("a.txt"))

        ComposeTree.click("Try again")
        // Try again without access asks for all-files access through the system settings action.
        assertEquals("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION", shadowOf(controller.get()).nextStartedActivity.action)

        PickerTestSupport.setAccess(true)
        // Pausing and resuming makes the activity check access again and load the listing.
        controller.pause().resume()
        awaitListing(viewModel(controller.get()))
        assertTrue(ComposeTree.shows("a.txt"))
    }
}
