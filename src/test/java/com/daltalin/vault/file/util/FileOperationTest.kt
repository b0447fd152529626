/*
 * Runs FileOperation copy, move and delete jobs under Robolectric through FileOperation.Launcher,
 * then checks the vault afterwards. WorkManager is reset before each test. run starts one job and
 * polls until the number of WorkInfos tagged with FileOperation's class name equals the number of
 * jobs started so far, all of them finished, so a test can run several jobs one after another.
 * Results are checked through the unlocked default vault's listing and streams, the final toast,
 * the foreground notification and the emptied operations folder.
 */
package com.daltalin.vault.file.util

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.os.Looper
import androidx.core.content.FileProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.media.VaultEntry
import app.vault.Vault
import com.daltalin.vault.file.R
import com.daltalin.vault.file.ui.main.MainScreen
import com.daltalin.vault.file.util.FileOperation.Action
import java.io.File
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileOperationTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val vaultData = MainScreen.unlockedDefaultVault(app)
    private val vault: Vault = vaultData.vault

    @Before
    fun initWorkManager() = WorkManagers.init(app)

    /**
     * The tagged WorkInfos include jobs that finished earlier in the test, so run compares their
     * number with this count.
     */
    private var operations = 0

    /**
     * A null source means the files are local paths or content URI strings. DELETE passes null for
     * dest and dir.
     */
    private fun run(action: Action, source: Vault?, files: List<String>, dest: Vault?, dir: String?): List<WorkInfo> {
        FileOperation.Launcher.start(activity, action, source, files, dest, dir)
        operations++
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            val infos = WorkManager.getInstance(app).getWorkInfosByTag(FileOperation::class.java.name).get()
            if (infos.size == operations && infos.all { it.state.isFinished })
                // One more idle after the work finishes runs whatever the finished work posted to
                // the main thread, such as the toast checked later.
                return infos.also { shadowOf(Looper.getMainLooper()).idle() }
            Thread.sleep(10)
        }
        throw AssertionError("The operation didn't finish")
    }

    /**
     * Entry paths are relative to the vault root, for example Docs/a.txt, and sorting makes the
     * comparison independent of listing order.
     */
    private fun names(dir: String) = (vault.listChildren(dir) as List<VaultEntry>).map { it.path }.sorted()
    private fun text(path: String) = vault.openInputStream(path).use { String(it.readBytes()) }
    private fun write(path: String, text: String) = vault.openOutputStream(path).use { it.write(text.toByteArray()) }

    @Test
    fun copiesLocalFilesIntoAVaultFolderUnderUniqueNames() {
        val a = File(app.filesDir, "in/a.txt").apply { parentFile!!.mkdirs(); writeText("alpha") }
        // 4 shl 20 = 4,194,304 bytes, each holding its index cut down to a byte.
        val b = File(app.filesDir, "in/b").apply { writeBytes(ByteArray(4 shl 20) { it.toByte() }) }
        vault.createDirectory("Docs")

        run(Action.COPY, null, listOf(a.path, b.path), vault, "Docs")
        // Copying a.txt again into the same folder adds "a (1).txt" instead of overwriting the
        // first copy.
        run(Action.COPY, null, listOf(a.path), vault, "Docs")

        assertEquals(listOf("Docs/a (1).txt", "Docs/a.txt", "Docs/b"), names("Docs"))
        assertEquals("alpha", text("Docs/a (1).txt"))
        assertEquals(4 shl 20, vault.openInputStream("Docs/b").use { it.readBytes().size })
        // Copying leaves the local source unchanged.
        assertEquals("alpha", a.readText())
        assertEquals(app.getString(R.string.message_finished), ShadowToast.getTextOfLatestToast())
        // The job's notification reaches the started service as the KEY_NOTIFICATION extra, and
        // the first intent that carries one is taken.
        val notification = generateSequence { shadowOf(app).nextStartedService }
            .mapNotNull { it.getParcelableExtra<Notification>("KEY_NOTIFICATION") }.first()
        assertEquals("com.daltalin.vault.file.channel.file_operations", notification.channelId)
        assertEquals(R.drawable.ic_lock_24, notification.smallIcon.resId)
        assertEquals(app.getString(R.string.title_file_operation_copying),
            notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(100, notification.extras.getInt(Notification.EXTRA_PROGRESS_MAX))
        // Each job's entry under filesDir/operations is gone once all jobs have finished.
        assertEquals(emptyList<String>(), File(app.filesDir, "operations").list()!!.toList())
    }

    @Test
    fun movesWithinTheVaultAndDeletes() {
        write("x.txt", "ex")
        vault.createDirectory("Docs")

        run(Action.MOVE, vault, listOf("x.txt"), vault, "Docs")
        // After the move only Docs is left at the root.
        assertEquals(listOf("Docs"), names(""))
        assertEquals("ex", text("Docs/x.txt"))

        // Deleting Docs also removes the x.txt inside it.
        run(Action.DELETE, vault, listOf("Docs"), null, null)
        assertEquals(emptyList<String>(), names(""))
    }

    @Test
    fun refusesToCopyADirectoryIntoItself() {
        vault.createDirectory("Docs/sub")

        // Copying Docs into its own subfolder makes the work fail, and nothing is written into
        // Docs/sub.
        assertEquals(WorkInfo.State.FAILED, run(Action.COPY, vault, listOf("Docs"), vault, "Docs/sub").single().state)
        assertEquals(emptyList<String>(), names("Docs/sub"))
    }

    @Test
    fun copiesFromAContentUri() {
        val photo = File(app.cacheDir, "files/photo.jpg").apply { parentFile!!.mkdirs(); writeText("jpeg") }
        // The local file is passed as a FileProvider content URI string rather than as a path. The
        // empty dir below means the vault root.
        val uri = FileProvider.getUriForFile(app, "com.example.vault.file.FileProvider", photo)

        run(Action.COPY, null, listOf(uri.toString()), vault, "")

        assertEquals(listOf("photo.jpg"), names(""))
        assertEquals("jpeg", text("photo.jpg"))
        assertEquals(app.getString(R.string.message_finished), ShadowToast.getTextOfLatestToast())
    }
}

/**
 * Under Robolectric the manifest's startup provider leaves WorkManager uninitialised, and the
 * sandbox keeps WorkManager's and FileProvider's singletons from the previous test's Application.
 */
private object WorkManagers {
    fun init(app: Application) {
        // The previous Application's database is closed and both singleton fields are cleared,
        // because initialize refuses to run while an instance is set.
        WorkManagerImpl.getInstance()?.workDatabase?.close()
        clear(WorkManagerImpl::class.java, "sDelegatedInstance")
        clear(WorkManagerImpl::class.java, "sDefaultInstance")
        (field(FileProvider::class.java, "sCache").get(null) as MutableMap<*, *>).clear()
        WorkManager.initialize(app, Configuration.Builder().build())
    }

    /**
     * The fields are private and static, so access to them is forced and null is passed as the
     * receiver.
     */
    private fun field(type: Class<*>, name: String) = type.getDeclaredField(name).apply { isAccessible = true }
    private fun clear(type: Class<*>, name: String) = field(type, name).set(null, null)
}
