/*
 * Drives the Images tab of MainActivity. images launches the activity, opens the selected vault
 * with the given files written into it, and switches to the tab. Tests click Compose labels,
 * answer the camera or export intents, and then poll the vault through awaitVault, because cut,
 * delete, export and the camera save finish later. MainScreen.finish runs after each test.
 */
package com.daltalin.vault.file.ui.main

import android.app.Activity
import android.content.DialogInterface
import android.net.Uri
import android.provider.MediaStore
import com.daltalin.vault.file.ComposeTree
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** The Images tab, driven through MainActivity of MainActivity */
@RunWith(RobolectricTestRunner::class)
class PicturesTabTest {
    private val main = MainScreen()

    @After
    fun finish() = main.finish()

    /**
     * Each file holds one byte, and its folder is created first, e.g. zoo/b.jpg creates zoo.
     */
    private fun images(vararg files: String): Pair<MainActivity, VaultData> {
        val activity = main.launch().get()
        val vaultData = main.openSelectedVault(activity, *files)
        ComposeTree.click("Images")
        return activity to vaultData
    }

    /** Waits for the worker or coroutine that changes the vault */
    private fun awaitVault(done: () -> Boolean) = check(ComposeTree.until(done)) { "The vault didn't change" }

    /**
     * Lists the full vault paths of dir's children, read from each VaultEntry.
     */
    private fun names(vaultData: VaultData, dir: String) =
        vaultData.vault.listChildren(dir).map { (it as app.media.VaultEntry).path }

    @Test
    fun albumsShowWithTheirCountsAndAnAlbumOpensToItsPicturesUntilBack() {
        // zoo holds two pictures and a text file, so its album shows 2, and a.jpg at the root
        // falls under No album.
        val (activity, _) = images("a.jpg", "zoo/b.jpg", "zoo/c.png", "zoo/d.txt")
        assertTrue(ComposeTree.await("zoo"))
        assertTrue(ComposeTree.shows("No album"))
        assertTrue(ComposeTree.shows("2"))
        ComposeTree.click("zoo")
        assertTrue(ComposeTree.await("c.png"))
        assertTrue(ComposeTree.shows("b.jpg"))
        // Only pictures are listed inside an album.
        assertFalse(ComposeTree.shows("d.txt"))
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(ComposeTree.await("No album"))
    }

    @Test
    fun aPictureTakenWithTheCameraIsSavedUnderCamera() {
        val (activity, vaultData) = images()
        ComposeTree.click("Take picture")
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.action)
        // The capture intent names where the camera writes, and the test writes three bytes there.
        val output = request.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        activity.contentResolver.openOutputStream(output)!!.use { it.write(byteArrayOf(1, 2, 3)) }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)

        // Camera may exist before the photo is in it, so both conditions are awaited.
        awaitVault { vaultData.vault.getFileData("Camera") != null && names(vaultData, "Camera").isNotEmpty() }
        val photo = names(vaultData, "Camera").single()
        assertTrue(photo.endsWith(".jpg"))
        assertEquals(listOf<Byte>(1, 2, 3), vaultData.vault.openInputStream(photo).use { it.readBytes() }.toList())
        // The capture file under the cache is removed once it is saved into the vault.
        assertFalse(File(activity.cacheDir, "files/picture.jpg").exists())
    }

    @Test
    fun cutPicturesArePastedIntoTheAlbumOpenedAndNotWithoutOne() {
        val (activity, vaultData) = images("zoo/b.jpg", "cats/c.jpg")
        assertTrue(ComposeTree.await("zoo"))
        ComposeTree.click("zoo")
        assertTrue(ComposeTree.await("b.jpg"))
        ComposeTree.longClick("b.jpg")
        ComposeTree.click("Cut")
        // Back leaves the album. Pasting with no album open is refused with a toast.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(ComposeTree.await("cats"))
        ComposeTree.click("Paste")
        assertEquals("Select an album", ShadowToast.getTextOfLatestToast())

        ComposeTree.click("cats")
        ComposeTree.click("Paste")
        // The cut picture leaves zoo and lands in cats.
        awaitVault { vaultData.vault.getFileData("cats/b.jpg") != null && vaultData.vault.getFileData("zoo/b.jpg") == null }
    }

    @Test
    fun aSelectedAlbumIsDeletedAfterTheConfirmation() {
        val (_, vaultData) = images("zoo/b.jpg", "cats/c.jpg")
        assertTrue(ComposeTree.await("zoo"))
        ComposeTree.longClick("zoo")
        ComposeTree.click("Delete")
        // Confirming deletes the whole album, while the other album's picture stays.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitVault { vaultData.vault.getFileData("zoo/b.jpg") == null }
        assertEquals("cats/c.jpg", vaultData.vault.getFileData("cats/c.jpg")?.path)
    }

    @Test
    fun exportMovesTheSelectedPicturesOutOfTheVault() {
        val (activity, vaultData) = images("zoo/b.jpg")
        assertTrue(ComposeTree.await("zoo"))
        ComposeTree.click("zoo")
        assertTrue(ComposeTree.await("b.jpg"))
        ComposeTree.longClick("b.jpg")
        ComposeTree.click("Menu")
        ComposeTree.click("Export")
        // The folder picker answers with a new temp directory.
        val folder = MainScreen.pickExportFolder(activity)
        awaitVault { vaultData.vault.getFileData("zoo/b.jpg") == null }
        // Export moves the picture: the vault entry is gone, and the outside file holds the one
        // byte written at setup.
        assertEquals(1, File(folder, "b.jpg").readBytes().single().toInt())
    }
}
