/*
 * Checks the rule behind creating a folder: CreateFolderNameHandler, built on an unlocked default
 * vault, returns whether a name may be used, judged against the listing and the current folder.
 */
package com.daltalin.vault.file.ui.main

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.media.LoadState
import app.media.VaultEntry
import com.daltalin.vault.file.R
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NameRulesTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun newFolderRefusesATakenPathAndCreatesAFreeOne() = runBlocking {
        val data = MainScreen.unlockedDefaultVault(app)
        data.vault.createDirectory("Docs")
        // The loaded listing shows Docs, so the handler sees that name as taken.
        data.filesState.value = LoadState.Loaded(persistentListOf(VaultEntry("Docs", 0, 0, true)))
        val validator = CreateFolderNameHandler(data)

        // A taken name is refused with false and the name-taken toast.
        assertEquals(false, validator.invoke("Docs"))
        assertEquals(app.getString(R.string.error_name_taken), ShadowToast.getTextOfLatestToast())

        // With Docs as the current folder, the same name is accepted.
        data.currentDir.value = VaultEntry("Docs", 0, 0, true)
        assertEquals(true, validator.invoke("Docs"))
    }
}
