/*
 * Drives MainActivity under Robolectric to import files into a vault. Each test launches the
 * activity through MainScreen, opens its selected vault, answers the picker or gallery intent with
 * files, and presses a button of the dialog that follows. The dialog's choice queues work tagged
 * with FileOperation's class name, and awaitWork polls those work infos until every one has
 * finished before the vault is checked. Gallery serves cache-dir files whose rows carry a null
 * `_data`, so those imports have no local path to work from. MainScreen.finish runs after each
 * test.
 */
package com.daltalin.vault.file.ui.main

import android.app.Activity
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import androidx.work.WorkManager
import com.daltalin.vault.file.ComposeTree
import com.daltalin.vault.file.R
import com.daltalin.vault.file.ui.files.PickerTestSupport
import com.daltalin.vault.file.ui.files.SelectFilesActivity
import com.daltalin.vault.file.util.FileOperation
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Importing into the vault from the Files tab's picker and the Images / Videos tabs' gallery pickers */
@RunWith(RobolectricTestRunner::class)
class ImportTest {
    /**
     * A new MainScreen per test points WorkManager and the other process-wide singletons at this
     * test's application before anything launches.
     */
    private val main = MainScreen()

    @After
    fun finish() = main.finish()

    /** A gallery: serves files of the cache dir by name, with no local path (`_data`) */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf("_data", OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE))
                .apply { addRow(arrayOf<Any?>(null, uri.lastPathSegment, 1)) }
        // Opens the cache-dir file named by the uri's last segment as read-only. A missing file
        // makes ParcelFileDescriptor.open throw, so each name must be written first, as
        // importFromGallery does.
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(context!!.cacheDir, uri.lastPathSegment!!), ParcelFileDescriptor.MODE_READ_ONLY)
        // The import never calls these, and they answer with null or zero rows.
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /**
     * single() throws unless exactly one activity was launched. get() blocks until WorkManager
     * answers the tag query.
     */
    private fun operations() = WorkManager.getInstance(main.launched.single().get())
        .getWorkInfosByTag(FileOperation::class.java.name).get()

    /** Waits for the import's file operation to finish */
    private fun awaitWork() =
        check(ComposeTree.until { operations().run { isNotEmpty() && all { it.state.isFinished } } }) { "The import didn't finish" }

    /**
     * After the click, Compose settles so that the next dialog or state is in place for the
     * following assertion.
     */
    private fun button(which: Int) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick()
        ComposeTree.settle()
    }

    /** "Add file" answered by the picker with two files of external storage, in the import dialog */
    private fun addFiles(access: Boolean, second: String = "b.txt"): Triple<VaultData, File, File> {
        // access goes to PickerTestSupport.storage, which gives the root the files are written
        // under. The Triple returns the vault and both sources, so callers can check both sides.
        val root = PickerTestSupport.storage(access)
        val a = File(root, "a.txt").apply { writeText("a") }
        // mkdirs lets second name a file in a folder that does not exist yet, e.g. "Docs/a.txt".
        val b = File(root, second).apply { parentFile!!.mkdirs(); writeText("b") }
        val activity = main.launch().get()
        val data = main.openSelectedVault(activity)
        ComposeTree.click("Add file")
        // Started for result: the picker is also the next started activity
        val picker = shadowOf(activity).nextStartedActivity
        assertEquals(SelectFilesActivity::class.java.name, picker.component!!.className)
        // The picker answers with both Files as an array extra under the key the activity reads.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
            Intent().putExtra("com.daltalin.vault.key.files", arrayOf(a, b)))
        ComposeTree.settle()
        // Both files have a local path, so the dialog titled Import files appears. Its positive
        // button copies and its negative button moves, as the tests below show.
        assertEquals("Import files", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString())
        return Triple(data, a, b)
    }

    /**
     * True only when every given path resolves in the vault, and true when no paths are given.
     */
    private fun VaultData.has(vararg paths: String) = paths.all { vault.getFileData(it) != null }

    @Test
    fun addedFilesAreCopiedIntoTheVaultAndTheOriginalsKept() {
        val (data, a, b) = addFiles(access = true)
        // Positive is the copy choice, so both originals must still exist afterwards.
        button(DialogInterface.BUTTON_POSITIVE)
        awaitWork()
        assertTrue(data.has("a.txt", "b.txt"))
        // Reading b.txt back checks that the content was written, not just an entry.
        assertEquals("b", data.vault.openInputStream("b.txt").use { String(it.readBytes()) })
        assertTrue(a.exists() && b.exists())
    }

    @Test
    fun twoFilesOfOneNameAreBothKept() {
        // Only the VaultData is kept. Both sources are named a.txt, one of them under Docs.
        val (data) = addFiles(access = true, second = "Docs/a.txt")
        button(DialogInterface.BUTTON_POSITIVE)
        awaitWork()
        // The second file to land is renamed "a (1).txt". Comparing sets leaves open which source
        // gets the suffix.
        assertEquals(setOf("a", "b"), listOf("a.txt", "a (1).txt").map { data.vault.openInputStream(it).use { String(it.readBytes()) } }.toSet())
    }

    @Test
    fun moveAsksForStorageAccessFirstThenRemovesTheOriginals() {
        // Without all-files access, the move choice asks for access first.
        val (data, a, b) = addFiles(access = false)
        val import = ShadowAlertDialog.getLatestAlertDialog()
        button(DialogInterface.BUTTON_NEGATIVE)
        val ask = ShadowAlertDialog.getLatestAlertDialog()
        // Nothing is queued while access is missing. The asking dialog shows the file-access
        // message, and the import dialog stays open behind it.
        assertEquals(import.context.getString(R.string.import_dialog_file_access), shadowOf(ask).message.toString())
        assertTrue(import.isShowing)
        assertTrue(operations().isEmpty())
        // Accepting the question opens the system settings screen for all-files access.
        button(DialogInterface.BUTTON_POSITIVE)
        assertEquals("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION",
            shadowOf(main.launched.single().get()).nextStartedActivity.action)

        // Once access is granted, pressing move again on the still-open import dialog closes it
        // and queues the move.
        PickerTestSupport.setAccess(true)
        import.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertFalse(import.isShowing)
        awaitWork()
        // A move puts both files in the vault and removes the originals.
        assertTrue(data.has("a.txt", "b.txt") && !a.exists() && !b.exists())
    }

    /** The tab's gallery button answered with content uris (one alone as the intent's data), copied into [folder] */
    private fun importFromGallery(tab: String, action: String, type: String, folder: String, vararg names: String) {
        Robolectric.setupContentProvider(Gallery::class.java, "gallery")
        val activity = main.launch().get()
        val data = main.openSelectedVault(activity)
        // Each named file holds the single byte 7, which is checked for the first name after the
        // import.
        names.forEach { File(activity.cacheDir, it).writeBytes(byteArrayOf(7)) }
        ComposeTree.click(tab)
        ComposeTree.click(action)
        // The gallery request must be ACTION_PICK with the tab's mime type and must allow picking
        // several items.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        assertEquals(type, pick.intent.type)
        assertTrue(pick.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false))
        // One name comes back as the intent's data and several come back as ClipData, so both
        // answer shapes are covered. For example, a.mp4 alone goes through setData, while a.jpg
        // and b.png go through clipData.
        val clip = ClipData.newRawUri(null, Uri.parse("content://gallery/${names[0]}"))
        names.drop(1).forEach { clip.addItem(ClipData.Item(Uri.parse("content://gallery/$it"))) }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
            if (names.size == 1) Intent().setData(clip.getItemAt(0).uri) else Intent().apply { clipData = clip })
        ComposeTree.settle()
        // Uris with no local file can only be copied
        assertEquals("Copy files", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString())
        button(DialogInterface.BUTTON_POSITIVE)
        awaitWork()
        // Each file lands under folder with its display name, e.g. Pictures/a.jpg.
        assertTrue(data.has(*names.map { "$folder/$it" }.toTypedArray()))
        assertEquals(7, data.vault.openInputStream("$folder/${names[0]}").use { it.read() })
    }

    /**
     * Two pictures, which come back as ClipData.
     */
    @Test
    fun picturesFromTheGalleryAreCopiedIntoPictures() =
        importFromGallery("Images", "Import pictures", "image/*", "Pictures", "a.jpg", "b.png")

    /**
     * One video, which comes back as the intent's data.
     */
    @Test
    fun aVideoFromTheGalleryIsCopiedIntoVideos() =
        importFromGallery("Videos", "Import videos", "video/*", "Videos", "a.mp4")
}
