package com.daltalin.vault.file.ui.main

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.daltalin.vault.file.ComposeTree
import com.daltalin.vault.file.ui.files.SelectDirActivity
import app.vault.browse.DirectoryWatcher
import app.vault.browse.SortOrder
import java.io.File
import java.nio.file.Files
import java.nio.file.WatchService
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers

/**
 * Launches MainActivity as the program does. Each test has a new application, while the libraries'
 * process-wide singletons outlive it: they are pointed at this one, as the manifest's start-up
 * provider does on a device.
 */
class MainScreen {
    val launched = mutableListOf<ActivityController<MainActivity>>()

    init {
        val app = RuntimeEnvironment.getApplication()
        // WorkManager.initialize throws while an instance is already set, so both static instances
        // left by an earlier test are cleared first.
        listOf("sDelegatedInstance", "sDefaultInstance").forEach {
            WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
        WorkManager.initialize(app, Configuration.Builder().build())
        // FileProvider keeps the roots (the cache dir) of an earlier test's Application
        ReflectionHelpers.getStaticField<MutableMap<*, *>>(FileProvider::class.java, "sCache").clear()
        // This is the initializer that the start-up provider calls. It ties the process lifecycle
        // to this application's activity callbacks, not to those of a finished test.
        ProcessLifecycleOwner::class.java.getDeclaredMethod("init\$lifecycle_process_release", Context::class.java)
            .apply { isAccessible = true }.invoke(null, app)
        // The shared AndroidViewModelFactory keeps the application it was first built with, so it
        // is dropped for the next one to be built on this one.
        forgetViewModelFactory()
        // This is set back to false in finish().
        ComposeTree.pauseFrames = true
    }

    private fun forgetViewModelFactory() = ViewModelProvider.AndroidViewModelFactory::class.java
        .getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)

    /**
     * setup() drives the activity through create, start, resume and visible. Each controller is
     * kept so that finish() can destroy it, and the settle lets the first composition complete
     * before a test reads the tree.
     */
    fun launch(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { launched += it; ComposeTree.settle() }

    /** The vault shown, opened with the password "secret" (set if it has none), with [files] written into it */
    fun openSelectedVault(activity: MainActivity, vararg files: String): VaultData {
        // The screen must already have a selected vault, or this throws.
        val vaultData = (activity.viewModel.value as VaultViewModel).selectedVault.value!!
        runBlocking { vaultData.unlock("secret") }
        // Only one directory level is made: "zoo/b.jpg" creates "zoo" unless it exists, and
        // "a.jpg" gives "" and creates nothing.
        files.forEach { path ->
            path.substringBeforeLast('/', "").takeIf { it.isNotEmpty() && vaultData.vault.getFileData(it) == null }
                ?.let { vaultData.vault.createDirectory(it) }
            // Every file holds the single byte 1, which the export tests read back.
            vaultData.vault.openOutputStream(path).use { it.write(1) }
        }
        vaultData.loadFiles(false)
        ComposeTree.settle()
        // The vault starts loading as it unlocks, while the files are still written: wait for a
        // listing that has them all
        check(ComposeTree.until { vaultData.getFilesByPaths(files.toSet()).size == files.size }) { "The files weren't listed" }
        return vaultData
    }

    /**
     * Leaves no activity running, as the process lifecycle outlives a test, and closes the vaults'
     * file observers: each holds an inotify instance, of which a user has few
     */
    fun finish() {
        // Controllers a test already destroyed itself are skipped, so each is torn down only once.
        launched.filterNot { it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        // A frame left pending past the test would keep Compose's process-wide frame dispatch waiting
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        // The next test's factory must not be built on this application.
        forgetViewModelFactory()
        ComposeTree.pauseFrames = false
        launched.map { it.get() }.forEach { activity ->
            (activity.viewModel.value as VaultViewModel).vaultList.value.orEmpty().forEach { vaultData ->
                val watcher = ReflectionHelpers.getField<DirectoryWatcher>(vaultData, "observer")
                // a file event may still add an observer meanwhile
                watcher.observers.toList().forEach {
                    it.stopWatching()
                    // stopWatching alone leaves the shadow's WatchService open, so it is closed to
                    // free its inotify instance.
                    ReflectionHelpers.getField<WatchService>(Shadow.extract(it), "watchService").close()
                }
            }
        }
    }

    companion object {
        /** The default vault's data outside any screen, unlocked with the password "secret" */
        fun unlockedDefaultVault(app: Application) = VaultData(
            app, File(app.filesDir, "vaults/default"), "", CoroutineScope(Dispatchers.Main), MutableLiveData(SortOrder(2, 2))
        ) {}.also { runBlocking { it.unlock("secret") } }

        /** Answers the folder picker that Export opened with a new folder, which it returns */
        fun pickExportFolder(activity: MainActivity): File {
            // If Export started nothing, this is null and the next line throws.
            val picker = shadowOf(activity).nextStartedActivityForResult
            assertEquals(SelectDirActivity::class.java.name, picker.intent.component!!.className)
            assertEquals("Export to", picker.intent.getStringExtra("com.daltalin.vault.key.title"))
            val folder = Files.createTempDirectory("export").toFile()
            // The folder goes back as a File extra, as the picker returns it.
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("com.daltalin.vault.key.dir", folder))
            return folder
        }

        /** The next activity that [activity] starts, polled while work on other threads (decrypting) ends */
        fun started(activity: Activity): Intent {
            // This waits about five seconds at most: 500 rounds of a 10 ms sleep, then idling the
            // main looper so that results posted from other threads are delivered.
            repeat(500) {
                shadowOf(activity).nextStartedActivity?.let { return it }
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }
            error("Nothing was started")
        }
    }
}
