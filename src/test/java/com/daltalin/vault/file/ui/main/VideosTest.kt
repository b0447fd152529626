/*
 * Checks the list VaultData.videos holds after loadFiles. The test polls until the list reaches
 * its loaded state with three entries, then checks the entries. Only the .mov, .mp4 and .webm
 * files, from the root and from a subfolder, may appear, ordered by name, and each path is
 * relative to the vault root.
 */
package com.daltalin.vault.file.ui.main

import android.app.Application
import android.os.Looper
import app.media.LoadState
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** What the Videos tab lists */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideosTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val vaultData = MainScreen.unlockedDefaultVault(app)

    /**
     * Each file holds a single byte, because only its name matters here.
     */
    private fun write(vararg paths: String) = paths.forEach { path ->
        vaultData.vault.openOutputStream(path).use { it.write(1) }
    }

    @Test
    fun theListHoldsTheVaultsVideosFromEveryFolderByName() {
        vaultData.vault.createDirectory("Clips")
        write("b.mp4", "A.mov", "c.jpg", "notes.txt", "Clips/d.webm")
        // The empty observer keeps videos observed for the whole test.
        vaultData.videos.observeForever {}
        vaultData.loadFiles(false)

        // Up to 300 rounds, each advancing the main looper by 100 ms and sleeping 10 ms, let the
        // background load post its result. If no round sees three entries, the test fails with the
        // error below.
        repeat(300) {
            val videos = (vaultData.videos.value as? LoadState.Loaded)?.result
            if (videos?.size == 3) {
                assertEquals(listOf("A.mov", "b.mp4", "d.webm"), videos.map { it.name })
                // The path keeps the folder, while the name is only the last segment.
                assertEquals(listOf("A.mov", "b.mp4", "Clips/d.webm"), videos.map { it.path })
                return
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        error("The videos weren't listed: ${vaultData.videos.value}")
    }
}
