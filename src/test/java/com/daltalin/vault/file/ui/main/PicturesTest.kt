/*
 * Checks how GroupFilesByParent turns a flat vault listing into the Images tab's albums, using an
 * unlocked default vault made by MainScreen.
 */
package com.daltalin.vault.file.ui.main

import android.app.Application
import app.media.VaultEntry
import app.vault.browse.AlbumGroup
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The rules the Images tab rests on */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PicturesTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val vaultData = MainScreen.unlockedDefaultVault(app)

    @Test
    fun albumsArePictureFoldersNewestFirstAndRootPicturesHaveNoAlbum() {
        // Only a.jpg, zoo/b.png and zoo/c.jpg are pictures. notes.txt, film.mp4 and the folder
        // entry appear in no album.
        val files = persistentListOf(
            VaultEntry("a.jpg", 1, 10, false),
            VaultEntry("notes.txt", 1, 50, false),
            VaultEntry("zoo", -1, 0, true),
            VaultEntry("zoo/b.png", 1, 20, false),
            VaultEntry("zoo/c.jpg", 1, 30, false),
            VaultEntry("zoo/film.mp4", 1, 40, false),
        )

        @Suppress("UNCHECKED_CAST")
        val albums = GroupFilesByParent(vaultData).invoke(files) as ImmutableList<AlbumGroup>

        // zoo comes before No album, whose path is "". Inside zoo, c.jpg (30) precedes b.png (20),
        // so pictures run by that third value, highest first.
        assertEquals(listOf("zoo", "No album"), albums.map { it.name })
        assertEquals(listOf("zoo", ""), albums.map { it.path })
        assertEquals(listOf(listOf("c.jpg", "b.png"), listOf("a.jpg")), albums.map { a -> a.pictures.map { it.name } })
    }
}
