/*
 * Tests the Videos tab of MainActivity. It checks which files the tab lists, that a tap opens a
 * video through an ACTION_VIEW intent, and that Delete, Edit, Export and Select all act on a
 * selection made with a long click. Each test launches the activity through MainScreen, opens the
 * selected vault with the named files and switches tabs. Results are read both from the screen and
 * from VaultData's vault and selectedPaths.
 */
package com.daltalin.vault.file.ui.main

import android.content.Intent
import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.EditText
import com.daltalin.vault.file.R
import java.io.File
import com.daltalin.vault.file.ComposeTree
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

/** The Videos tab, driven through MainActivity of MainActivity */
@RunWith(RobolectricTestRunner::class)
class VideosTabTest {
    private val main = MainScreen()

    @After
    fun finish() = main.finish()

    @Test
    fun theTabListsTheVideosAndATapOpensOneInAViewer() {
        val activity = main.launch().get()
        main.openSelectedVault(activity, "b.mp4", "c.jpg")
        ComposeTree.click("Videos")
        assertTrue(ComposeTree.await("b.mp4"))
        // the Files tab, which lists c.jpg, may still be fading out
        repeat(10) { if (ComposeTree.shows("c.jpg")) ComposeTree.settle() }
        assertFalse(ComposeTree.shows("c.jpg"))

        ComposeTree.click("b.mp4")
        // The viewer receives a content URI rather than a file path, together with the video/mp4
        // type.
        val intent = MainScreen.started(activity)
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("content", intent.data!!.scheme)
        assertEquals("video/mp4", intent.type)
    }

    /** The Videos tab of an open vault holding [files], with [selected] long-clicked */
    private fun videos(vararg files: String, selected: String): Pair<MainActivity, VaultData> {
        val activity = main.launch().get()
        val vaultData = main.openSelectedVault(activity, *files)
        ComposeTree.click("Videos")
        assertTrue(ComposeTree.await(selected))
        ComposeTree.longClick(selected)
        return activity to vaultData
    }

    /**
     * Deletion and export finish in the background, so this polls until the vault no longer has
     * the path and otherwise fails with the message.
     */
    private fun awaitGone(vaultData: VaultData, path: String) =
        check(ComposeTree.until { vaultData.vault.getFileData(path) == null }) { "'$path' is still in the vault" }

    /**
     * By default this uses the most recent alert dialog. settle lets the confirmed action reach
     * the screen.
     */
    private fun confirm(dialog: AlertDialog = ShadowAlertDialog.getLatestAlertDialog()) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ComposeTree.settle()
    }

    @Test
    fun selectedVideosAreDeletedAfterTheConfirmation() {
        val (_, vaultData) = videos("b.mp4", "d.mp4", selected = "b.mp4")
        ComposeTree.click("Delete")
        confirm()
        awaitGone(vaultData, "b.mp4")
        // The video that was not selected is still listed.
        assertTrue(ComposeTree.await("d.mp4"))
    }

    @Test
    fun editRenamesTheOneSelectedVideo() {
        val (_, vaultData) = videos("b.mp4", selected = "b.mp4")
        ComposeTree.click("Menu")
        ComposeTree.click("Edit")
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.findViewById<EditText>(R.id.input)!!.setText("e.mp4")
        confirm(dialog)
        assertTrue(ComposeTree.await("e.mp4"))
        assertNotNull(vaultData.vault.getFileData("e.mp4"))
    }

    @Test
    fun exportMovesTheSelectionOutOfTheVaultIntoThePickedFolder() {
        val (activity, vaultData) = videos("b.mp4", selected = "b.mp4")
        ComposeTree.click("Menu")
        ComposeTree.click("Export")
        val folder = MainScreen.pickExportFolder(activity)
        awaitGone(vaultData, "b.mp4")
        // The exported file holds exactly one byte, of value 1.
        assertEquals(1, File(folder, "b.mp4").readBytes().single().toInt())
    }

    @Test
    fun selectAllSelectsEveryVideoAndIsOfferedOnlyWhileSomeAreLeft() {
        // f.jpg is not a video, so Select all selects only the two .mp4 files.
        val (_, vaultData) = videos("b.mp4", "d.mp4", "f.jpg", selected = "b.mp4")
        ComposeTree.click("Menu")
        ComposeTree.click("Select all")
        assertEquals(setOf("b.mp4", "d.mp4"), vaultData.selectedPaths.value)
        ComposeTree.click("Menu")
        // Once every video is selected, the menu no longer offers Select all.
        assertFalse(ComposeTree.shows("Select all"))
    }
}
