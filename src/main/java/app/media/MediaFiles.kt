package app.media

import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex

val emptyPersistentList                               = persistentListOf<Nothing>()
val emptyPersistentSet: PersistentSet<Nothing>        = persistentSetOf()

val imageExtensions = listOf("jpg", "gif", "png", "svg")
val videoExtensions = listOf("webm", "mp4", "m4p", "m4v", "avi", "wmv", "mov", "qt", "avchd")

/**
 * A name without a dot gives an empty string; "a.tar.gz" gives "gz" and ".hidden" gives "hidden".
 */
fun getFileExtension(fileName: String): String =
    if (fileName.lastIndexOf('.') == -1) "" else fileName.substringAfterLast('.')

// Returns at once if a run is already waiting; otherwise waits for the current run,
// then keeps this run going for at least minDuration milliseconds.
suspend fun awaitMinimumDuration(
    minDuration: Long, runLock: Mutex, gate: Mutex,
    loader: suspend () -> Unit
) {
    if (!gate.tryLock(null)) return

    try {
        runLock.lock(null)
    } catch (e: Throwable) {
        // Cancelled while waiting for the current run: the gate opens again for the next call
        gate.unlock(null)
        throw e
    }
    try {
        gate.unlock(null)

        val start = monotonicMillis()
        loader()
        val elapsed = monotonicMillis() - start
        // With minDuration 500 and elapsed 120, this waits 380 more; a slower loader causes no
        // wait.
        val remaining = minDuration - elapsed
        if (remaining > 0) delay(remaining)
    } finally {
        // Runs even when loader throws or the wait is cancelled.
        runLock.unlock(null)
    }
}

fun monotonicMillis() = System.nanoTime() / 1_000_000
