/*
 * Checks the folder picker from its launch to its result: launch() starts SelectDirActivity with
 * an optional title extra over a temporary storage root and waits for the first listing, and
 * newFolder() drives the create-folder dialog. The tests browse, create folders, refuse a taken
 * name, return the chosen folder under the "dir" extra key PickDirectoryContract reads, and show
 * that back goes up before it cancels.
 */
package com.daltalin.vault.file.ui.files

import android.app.Activity
import android.app.Application
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.widget.EditText
import com.daltalin.vault.file.ComposeTree
import com.daltalin.vault.file.R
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The folder picker, from its launch to the folder it returns */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectDirActivityTest {
    private fun launch(title: String?): SelectDirActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SelectDirActivity::class.java)
        // Without a title the picker shows its own default, "Select folder", as the second test
        // expects.
        if (title != null) intent.putExtra("com.daltalin.vault.key.title", title)
        val activity = Robolectric.buildActivity(SelectDirActivity::class.java, intent).setup().get()
        // The listing loads on an IO thread, so the test waits for it before returning.
        awaitListing(viewModel(activity))
        return activity
    }

    /**
     * The dialog is returned so callers can see whether it closed, which means the name was
     * accepted.
     */
    private fun newFolder(activity: SelectDirActivity, name: String): AlertDialog {
        ComposeTree.click("New folder")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.input)!!.setText(name)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitListing(viewModel(activity))
        return dialog
    }

    @Test
    fun picksANewSubFolderAndRefusesATakenName() {
        val root = PickerTestSupport.storage()
        File(root, "Docs").mkdir()
        File(root, "a.txt").writeText("a")
        val activity = launch("Export to")
        assertTrue(ComposeTree.shows("Export to"))
        // Plain files are not listed in the folder picker; only Docs is.
        assertFalse(ComposeTree.shows("a.txt"))

        ComposeTree.click("Docs")
        awaitListing(viewModel(activity))
        assertFalse(newFolder(activity, "Out").isShowing)
        val out = File(root, "Docs/Out")
        assertTrue(out.isDirectory)

        // A second "Out" is refused: a toast appears and the dialog stays open.
        val again = newFolder(activity, "Out")
        assertEquals("This name is already taken", ShadowToast.getTextOfLatestToast())
        assertTrue(again.isShowing)
        // A refused dialog stays open, so the test dismisses it itself.
        again.dismiss()

        ComposeTree.click("Out")
        awaitListing(viewModel(activity))
        // Done returns the folder being shown, here Docs/Out.
        ComposeTree.click("Done")
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(out, shadowOf(activity).resultIntent.getSerializableExtra("com.daltalin.vault.key.dir"))
    }

    @Test
    fun backGoesUpAndCancelsAtTheRoot() {
        val root = PickerTestSupport.storage()
        File(root, "Docs/Inner").mkdirs()
        val activity = launch(null)
        assertTrue(ComposeTree.shows("Select folder"))

        ComposeTree.click("Docs")
        awaitListing(viewModel(activity))
        assertTrue(ComposeTree.shows("Inner"))
        // Back below the root goes up one level and keeps the activity open.
        ComposeTree.click("Back")
        awaitListing(viewModel(activity))
        assertFalse(activity.isFinishing)
        assertTrue(ComposeTree.shows("Docs"))

        // At the root back cancels, so no listing wait follows.
        ComposeTree.click("Back")
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
