/*
 * Drives the Files tab of an open vault through MainActivity: open() launches it and opens the
 * selected vault holding the given paths, where slashes make folders. Helpers select by long
 * press, open the overflow menu and answer the name prompt, and awaitWork polls WorkManager for
 * FileOperation work before waiting for the listing. Tests cover browsing with ".." and back,
 * selection and select all, new folder and rename prompts, copy, cut, delete, export, and viewing
 * a tapped file through a content URI. One test calls awaitMinimumDuration directly to check that
 * a cancelled call leaves its mutexes usable.
 */
package com.daltalin.vault.file.ui.main

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import androidx.work.WorkManager
import app.media.VaultEntry
import app.media.awaitMinimumDuration
import com.daltalin.vault.file.ComposeTree
import com.daltalin.vault.file.R
import com.daltalin.vault.file.util.FileOperation
import java.nio.file.Files
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** The Files tab of an open vault, driven through MainActivity */
@RunWith(RobolectricTestRunner::class)
class FilesTabTest {
    private val main = MainScreen()
    private lateinit var activity: MainActivity
    private lateinit var data: VaultData

    @After
    fun finish() = main.finish()

    /**
     * Each given path becomes an entry in the vault; "Docs/Sub/c.txt" creates Docs and Docs/Sub as
     * folders.
     */
    private fun open(vararg files: String) {
        activity = main.launch().get()
        data = main.openSelectedVault(activity, *files)
    }

    /**
     * Children come back as full vault paths, such as "Docs/a.txt", sorted so assertions do not
     * depend on listing order.
     */
    private fun names(dir: String) = (data.vault.listChildren(dir) as List<VaultEntry>).map { it.path }.sorted()

    /** Long-press starts the selection; further taps add to it */
    private fun select(first: String, vararg more: String) {
        ComposeTree.longClick(first)
        more.forEach(ComposeTree::click)
    }

    private fun menu(item: String) {
        ComposeTree.click("Menu")
        ComposeTree.click(item)
    }

    /**
     * The dialog is returned so callers can check whether a taken name kept it open.
     */
    private fun prompt(text: String): AlertDialog = ShadowAlertDialog.getLatestAlertDialog().apply {
        findViewById<EditText>(R.id.input)!!.setText(text)
        getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ComposeTree.settle()
    }

    /** Waits for [count] file operations in all to finish, then for the listing to show [label] */
    private fun awaitWork(count: Int, label: String) {
        // The count covers all FileOperation work enqueued in the test, so a second operation
        // waits for 2, not 1; polling stops after 1000 tries of 10 ms.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            val infos = WorkManager.getInstance(activity).getWorkInfosByTag(FileOperation::class.java.name).get()
            if (infos.size == count && infos.all { it.state.isFinished }) {
                assertTrue(ComposeTree.await(label))
                return
            }
            Thread.sleep(10)
        }
        throw AssertionError("The operation didn't finish")
    }

    @Test
    fun browsesFoldersAndGoesUpWithDotDotAndBack() {
        open("a.txt", "Docs/b.txt", "Docs/Sub/c.txt")
        assertTrue(ComposeTree.shows("Docs"))
        assertFalse(ComposeTree.shows("b.txt"))

        ComposeTree.click("Docs")
        assertTrue(ComposeTree.shows("b.txt"))
        ComposeTree.click("Sub")
        assertTrue(ComposeTree.shows("c.txt"))
        // The ".." entry goes up one level, as back does at the next step.
        ComposeTree.click("..")
        assertTrue(ComposeTree.shows("b.txt"))
        assertFalse(ComposeTree.shows("c.txt"))

        activity.onBackPressedDispatcher.onBackPressed()
        ComposeTree.settle()
        assertTrue(ComposeTree.shows("a.txt"))
        assertFalse(ComposeTree.shows("b.txt"))

        ComposeTree.click("Docs")
        ComposeTree.click("..")
        assertTrue(ComposeTree.shows("a.txt"))
    }

    @Test
    fun aRefreshCancelledWhileTheListingRunsLeavesTheNextOneFree() = runBlocking {
        // The listing mutex starts locked so the first call suspends on it.
        val listing = Mutex(true)
        val gate = Mutex()
        // yield lets the first call start and suspend before it is cancelled and joined.
        launch { awaitMinimumDuration(0, listing, gate) {} }.apply { yield(); cancelAndJoin() }
        listing.unlock()
        var ran = false
        // A minimum of 0 adds no wait; the block runs only if the cancelled call left both mutexes
        // free.
        awaitMinimumDuration(0, listing, gate) { ran = true }
        assertTrue(ran)
    }

    @Test
    fun selectsByLongPressAndSelectAllUntilEverythingIsSelected() {
        open("a.txt", "b.txt", "c.txt")
        select("a.txt", "b.txt")
        assertEquals(setOf("a.txt", "b.txt"), data.selectedPaths.value)

        menu("Select all")
        assertEquals(setOf("a.txt", "b.txt", "c.txt"), data.selectedPaths.value)
        ComposeTree.click("Menu")
        // Select all is no longer offered once every entry is selected.
        assertFalse(ComposeTree.shows("Select all"))

        activity.onBackPressedDispatcher.onBackPressed()
        ComposeTree.settle()
        // Back with a selection clears it instead of leaving the folder.
        assertEquals(emptySet<String>(), data.selectedPaths.value)
    }

    @Test
    fun newFolderIsCreatedAndATakenNameKeepsThePrompt() {
        open("a.txt")
        ComposeTree.click("New folder")
        assertFalse(prompt("Docs").isShowing)
        assertTrue(ComposeTree.await("Docs"))
        assertTrue(data.vault.getFileData("Docs")!!.isDirectory)

        ComposeTree.click("New folder")
        // The taken name keeps the prompt open and shows the name-taken toast.
        assertTrue(prompt("Docs").isShowing)
        assertEquals(activity.getString(R.string.error_name_taken), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun editRenamesTheOneSelectedEntry() {
        open("a.txt", "b.txt")
        select("a.txt")
        menu("Edit")
        // The rename prompt starts with the selected entry's current name.
        assertEquals("a.txt", ShadowAlertDialog.getLatestAlertDialog().findViewById<EditText>(R.id.input)!!.text.toString())

        assertFalse(prompt("z.txt").isShowing)
        assertTrue(ComposeTree.await("z.txt"))
        assertEquals(listOf("b.txt", "z.txt"), names(""))
    }

    @Test
    fun copyAndCutArePastedInAnotherFolder() {
        open("a.txt", "b.txt", "Docs/x.txt")
        select("a.txt")
        ComposeTree.click("Copy")
        ComposeTree.click("Docs")
        ComposeTree.click("Paste")
        // Copy leaves a.txt at the root and adds Docs/a.txt.
        awaitWork(1, "a.txt")
        assertEquals(listOf("Docs/a.txt", "Docs/x.txt"), names("Docs"))

        // Back leaves Docs for the root, where b.txt is selected.
        activity.onBackPressedDispatcher.onBackPressed()
        ComposeTree.settle()
        select("b.txt")
        ComposeTree.click("Cut")
        ComposeTree.click("Docs")
        ComposeTree.click("Paste")
        awaitWork(2, "b.txt")
        assertEquals(listOf("Docs/a.txt", "Docs/b.txt", "Docs/x.txt"), names("Docs"))
        // Cut moves b.txt, so the root keeps only Docs and a.txt.
        assertEquals(listOf("Docs", "a.txt"), names(""))
    }

    @Test
    fun deleteAsksFirstThenRemovesTheSelection() {
        open("a.txt", "b.txt", "c.txt")
        select("a.txt", "b.txt")
        ComposeTree.click("Delete")
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // The confirmation message counts the selected files.
        assertEquals("Delete 2 files?", shadowOf(dialog).message.toString())

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitWork(1, "c.txt")
        assertEquals(listOf("c.txt"), names(""))
    }

    @Test
    fun exportMovesTheSelectionDecryptedIntoThePickedFolder() {
        open("a.txt", "b.txt")
        select("a.txt")
        menu("Export")
        val folder = MainScreen.pickExportFolder(activity)
        awaitWork(1, "b.txt")
        // The exported file holds the single byte 1, the content open() wrote, and a.txt leaves
        // the vault.
        assertEquals(listOf(1), folder.resolve("a.txt").readBytes().map { it.toInt() })
        assertEquals(listOf("b.txt"), names(""))
    }

    @Test
    fun aTappedFileIsDecryptedAndViewedThroughTheFileProvider() {
        open("notes.txt")
        ComposeTree.click("notes.txt")
        // The tapped file is offered as a text/plain content URI whose first byte reads back as 1.
        val intent = MainScreen.started(activity)
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("content", intent.data!!.scheme)
        assertEquals("text/plain", intent.type)
        assertEquals(1, activity.contentResolver.openInputStream(intent.data!!)!!.use { it.read() })
        // No second activity was started after the viewer.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
