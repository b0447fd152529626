/*
 * Holds one vault's state as LiveData, together with the operations on that vault. loadFiles lists
 * the vault on an IO thread into filesState, and sortedFiles, albums and videos are built from it.
 * sortedFiles also reacts to sorting and currentDir, and keeps only the direct children of the
 * open directory. Opening a directory or renaming clears the selection. unlock derives a key from
 * the password and a salt file, and on success sets vaultState to OPEN and starts a load.
 */
package com.daltalin.vault.file.ui.main

import android.app.Application
import android.content.Context
import android.widget.Toast
import androidx.annotation.Keep
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.vault.Vault
import app.vault.browse.AlbumGroup
import app.vault.browse.DirectoryWatcher
import app.vault.browse.SortOrder
import app.vault.browse.VaultFileItem
import com.daltalin.vault.file.R
import com.daltalin.vault.file.util.FileOperation
import java.io.File
import java.io.FileOutputStream
import java.security.SecureRandom
import java.util.concurrent.CancellationException
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import app.media.LoadState
import app.media.PathCipher
import app.media.VaultEntry
import app.media.awaitMinimumDuration
import ui.files.picker.SortingComparator

class VaultData(
    application: Application,
    vaultDir: File,
    val name: String?,

    val scope: CoroutineScope,
    val sorting: MutableLiveData<SortOrder>,

    val onChange: suspend VaultData.() -> Unit
) {
    val context: Context = application

    init {
        // Init blocks and property initializers run in declaration order, so this runs before
        // vault and vaultState are set up and the directory exists when it is listed.
        vaultDir.mkdirs()
    }

    val vault = Vault(vaultDir)

    inner class VaultDirObserver : DirectoryWatcher(vault.rootDir) {
        val vaultData: VaultData get() = this@VaultData
    }

    @Keep
    private val observer = VaultDirObserver()

    /**
     * The state starts as NEW when the root has no entries or cannot be listed, as LOCKED when
     * vault.isLocked(), and otherwise as OPEN; DELETING is not chosen here.
     */
    val vaultState = MutableLiveData(
        when {
            vault.rootDir.listFiles().isNullOrEmpty() -> VaultState.NEW
            vault.isLocked() -> VaultState.LOCKED
            else -> VaultState.OPEN
        }
    )

    val filesState = MutableLiveData<LoadState<ImmutableList<VaultEntry>>>()

    val loading = Mutex(false)
    val refreshing = Mutex(false)

    val currentDir  = MutableLiveData<VaultEntry?>()

    val sortedFiles = MediatorLiveData<LoadState<ImmutableList<VaultEntry>>>().apply {
        addSource(sorting) {
            onSourceChanged(this, this@VaultData)
        }
        addSource(filesState) {
            onSourceChanged(this, this@VaultData)
        }
        addSource(currentDir) {
            onSourceChanged(this, this@VaultData)
        }
    }

    val selectedPaths = MutableLiveData<ImmutableSet<String>>()

    val pendingOperation = MutableLiveData<Pair<FileOperation.Action, Set<String>>?>()


    val albums = MediatorLiveData<LoadState<ImmutableList<AlbumGroup>>>().apply {
        addSource(filesState, DataChangeObserver(this, this@VaultData))
    }

    fun clearSelection() {
        selectedPaths.value = persistentSetOf()
    }

    val openAlbumPath = MutableLiveData<String>()

    val openAlbum = MediatorLiveData<AlbumGroup?>().apply {
        addSource(openAlbumPath) { onQueryChanged(this, this@VaultData) }
        addSource(albums) { onQueryChanged(this, this@VaultData) }
    }

    val videos = MediatorLiveData<LoadState<ImmutableList<VaultFileItem>>>().apply {
        addSource(filesState, LiveDataObserver(this, this@VaultData))
    }


    /**
     * Looks the paths up in the loaded list; returns an empty list when filesState is not Loaded
     * and silently drops paths that have no entry.
     */
    fun getFilesByPaths(files: Set<String>): List<VaultEntry> {
        val filesMap = (filesState.value as? LoadState.Loaded)?.result?.associateBy { it.path } ?: return emptyList()
        return files.mapNotNull { filesMap[it] }
    }

    /**
     * With showProgress the list first resets to Initial, and an error becomes a Failure whose
     * retry calls loadFiles again; without it, errors leave filesState as it was.
     */
    fun loadFiles(showProgress: Boolean) {
        scope.launch {
            awaitMinimumDuration(1000, loading, refreshing) {
                if (showProgress)
                    filesState.value = LoadState.Initial()
                val finalValue = withContext(Dispatchers.IO) {
                    try {
                        // Entries are ordered by plain String comparison of their paths, so "a/b"
                        // sorts before "ab" because '/' is below 'b'.
                        val loaded = LoadState.Loaded((vault.listWithSizes() as List<VaultEntry>)
                            .sortedWith { a, b -> a.path.compareTo(b.path) }
                            .toImmutableList())

                        // An unchanged list yields null, so filesState is not set again and its
                        // observers are not notified.
                        if (loaded != filesState.value) {
                            return@withContext loaded
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()

                        if (showProgress) {
                            return@withContext LoadState.Failure(context.getString(R.string.error_occurred)) {
                                loadFiles(showProgress)
                            }
                        }
                    }
                    null
                }
                if (finalValue != null)
                    filesState.value = finalValue
            }
        }
    }

    fun openDirectoryByPath(entryPath: String?) {
        // A path with no loaded entry, or a list that is not yet Loaded, passes null and so opens
        // the root.
        openDirectory((filesState.value as? LoadState.Loaded)?.result?.find { it.path == entryPath })
    }

    fun openDirectory(dir: VaultEntry?) {
        // null stands for the root; an entry that is not a directory throws, and every switch
        // clears the selection.
        if (dir != null && !dir.directory) throw IllegalArgumentException("'${dir.path}' is not a directory")

        currentDir.value = dir
        selectedPaths.value = persistentSetOf()
    }

    /**
     * Returns false without touching disk when the name is unchanged or the new path is already in
     * the loaded list; only the last path segment is replaced.
     */
    fun renameFile(file: VaultEntry, name: String): Boolean {
        val oldName = file.path.substring(file.path.lastIndexOf('/') + 1)
        if (oldName == name) return false

        // For "docs/a.txt" renamed to "b.txt" the new path is "docs/b.txt"; a path without '/',
        // such as "a.txt", becomes just "b.txt".
        val newPath = file.path.lastIndexOf('/').let {
            if (it != -1) file.path.substring(0, it) else null
        }?.let { "$it/$name" } ?: name
        val exists = (filesState.value as? LoadState.Loaded)?.result?.any { it.path == newPath } ?: false
        if (exists) {
            Toast.makeText(context, R.string.error_name_taken, Toast.LENGTH_SHORT).show()
            return false
        }
        clearSelection()
        
        vault.renameFile(file.path, newPath)
        return true
    }

    fun addSelection(path: String) {
        val selectedPaths = selectedPaths.value ?: emptySet()
        if (path in selectedPaths) return
        this.selectedPaths.value = (selectedPaths + path).toImmutableSet()
    }

    fun removeSelection(path: String) {
        val selectedPaths = selectedPaths.value ?: return
        // If the path was not selected, takeIf yields null and the method returns without setting
        // the value again.
        this.selectedPaths.value = selectedPaths.toMutableSet().takeIf { it.remove(path) }?.toImmutableSet() ?: return
    }
    
    suspend fun unlock(password: String): Boolean {
        if (!vault.isLocked()) return true
        val cancellation = try {
            withContext(Dispatchers.IO) {
                // Locking on vault serializes concurrent unlocks; the second isLocked check skips
                // the work when another call has already set the key.
                synchronized(vault) {
                    if (!vault.isLocked()) return@withContext

                    val saltFile = File(vault.rootDir, "salt").takeIf { it.exists() }

                    // A new vault gets 100 bytes from SecureRandom written to the salt file, so
                    // later unlocks derive the same key from the same password.
                    val salt: ByteArray = saltFile?.readBytes() ?: run {
                        val salt = ByteArray(100).apply { SecureRandom().nextBytes(this) }

                        check(vault.rootDir.exists() || vault.rootDir.mkdirs()) { "Couldn't create the vault" }

                        FileOutputStream(File(vault.rootDir, "salt")).use {
                            it.write(salt)
                        }

                        salt
                    }

                    val key = PathCipher.deriveKey(password, salt)

                    val files = vault.rootDir.listFiles()?.filter { it.isDirectory }
                    // No subdirectories means a fresh vault: the password is accepted and the
                    // encrypted "files" directory is created, to be matched on later unlocks.
                    if (files.isNullOrEmpty()) {
                        val dir = File(vault.rootDir, PathCipher.encryptPath("files", key))
                        check(dir.mkdir()) { "Couldn't create the vault" }
                        vault.key = key
                    } else {
                        // The password is accepted only if some directory name decrypts with the
                        // derived key to "files"; decrypt errors count as no match, and with no
                        // match vault.key is not assigned.
                        val filesDir = files.find {
                            try {
                                PathCipher.decryptPath(it.name, key) == "files"
                            } catch (ex: Exception) {
                                false
                            }
                        }
                        if (filesDir != null) {
                            vault.key = key
                        }
                    }
                }
                return@withContext
            }
            null
        } catch (ex: CancellationException) {
            ex
        }

        // The state is updated even when cancelled; the cancellation is rethrown afterwards
        if (!vault.isLocked()) {
            // Loading with progress shows the Initial state until the first list of the unlocked
            // vault arrives.
            vaultState.value = VaultState.OPEN
            loadFiles(true)
        }
        if (cancellation != null) throw cancellation
        // The result reflects the lock state after the attempt, not whether this call set the key.
        return !vault.isLocked()
    }

    enum class VaultState {
        NEW, LOCKED, OPEN, DELETING
    }

    companion object {
        @JvmStatic
        fun onSourceChanged(
            live: MediatorLiveData<LoadState<ImmutableList<VaultEntry>>>,
            vaultData: VaultData
        ) {
            // Requires sorting to already hold a value; the !! throws otherwise.
            val sorting = vaultData.sorting.value!!
            val filesState = vaultData.filesState.value
            val currentDir = vaultData.currentDir.value

            val finalValue = if (filesState is LoadState.Loaded) {
                var files: List<VaultEntry> = filesState.result
                // Keeps direct children only: with currentDir "a", "a/b" stays while "a/b/c" and
                // "a" are dropped; at the root only paths without '/' remain.
                files = if (currentDir != null) {
                    files.filter {
                        it.path.startsWith("${currentDir.path}/") &&
                            !it.path.removePrefix("${currentDir.path}/").contains('/')
                    }
                } else {
                    files.filter { !it.path.contains('/') }
                }

                // Directories are rebuilt with size -1 only after sorting, so SortingComparator
                // still sees their listed sizes.
                LoadState.Loaded(files
                    .sortedWith(SortingComparator(vaultData, sorting, 1))
                    .map { if (it.directory) VaultEntry.withSize(it, -1) else it }
                    .toImmutableList())
            } else when (filesState) {
                null,
                is LoadState.Loaded,
                is LoadState.Failure,
                is LoadState.Initial -> filesState
            }

            live.value = finalValue
        }

        @JvmStatic
        fun onQueryChanged(
            live: MediatorLiveData<AlbumGroup?>,
            vaultData: VaultData
        ) {
            val expectedPath = vaultData.openAlbumPath.value
            val albums = vaultData.albums.value
            // Keeps the previous result while the albums are not loaded.
            val loaded = if (albums is LoadState.Loaded) albums.result else return
            // A null path, or one that matches no album, clears the open album.
            val value = expectedPath?.let { path -> loaded.find { it.path == path } }
            live.value = value
        }
    }


}
