package com.daltalin.vault.file.ui.files

import android.app.AppOpsManager
import androidx.activity.ComponentActivity
import app.media.LoadState
import com.daltalin.vault.file.ComposeTree
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowEnvironment
import ui.files.picker.FilesViewModel
import java.io.File
import java.nio.file.Files

/** A temporary external-storage root for the pickers, and waiting for their listing */
object PickerTestSupport {
    fun storage(grantAccess: Boolean = true): File {
        // A new temporary root on every call, so no test sees another test's files.
        val root = Files.createTempDirectory("storage").toFile()
        ShadowEnvironment.setExternalStorageDirectory(root.toPath())
        // Environment.isExternalStorageManager() looks at the first of the user's external dirs.
        ShadowEnvironment.addExternalDir("emulated")
        // The app op is set on every call rather than left to Robolectric's default of allowed.
        setAccess(grantAccess)
        return root
    }

    /** All-files access (API 30+) is an app op, which Robolectric allows unless told otherwise */
    fun setAccess(granted: Boolean) {
        val app = RuntimeEnvironment.getApplication()
        app.getSystemService(AppOpsManager::class.java)!!.setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName,
            if (granted) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_IGNORED,
        )
    }

    /** Settles until the picker's listing is loaded (it loads on an IO thread) */
    fun awaitListing(viewModel: FilesViewModel) {
        // Up to 200 rounds with a 10 ms sleep, about 2 s plus settling, before it fails with the
        // loader's last state.
        repeat(200) {
            ComposeTree.settle()
            if (viewModel.fileLoader.value is LoadState.Loaded<*>) {
                // Settles once more so the loaded listing is composed before the caller asserts on
                // it.
                ComposeTree.settle()
                return
            }
            Thread.sleep(10)
        }
        error("the listing didn't load: ${viewModel.fileLoader.value}")
    }

    /**
     * Both pickers use a FilesViewModel; any other activity fails at once.
     */
    fun viewModel(activity: ComponentActivity): FilesViewModel = when (activity) {
        is SelectDirActivity -> activity.viewModel.value as FilesViewModel
        is SelectFilesActivity -> activity.viewModel.value as FilesViewModel
        else -> error(activity)
    }
}
