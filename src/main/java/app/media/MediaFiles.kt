package app.media

import androidx.compose.ui.platform.t_2
import com.daltalin.vault.file.ui.main.LoadFilesStateCoroutine

val defaultSettings                                  = c9.g_2.k
val defaultDispatcher: f9.b_2                        = f9.b_2.m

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
    minDuration: Long, block: o9.d_2, gate: o9.d_2,
    loader: LoadFilesStateCoroutine
) {
    if (!gate.c(null)) return

    block.b(null)
    try {
        gate.a(null)

        val start = monotonicMillis()
        loader()
        val elapsed = monotonicMillis() - start
        // With minDuration 500 and elapsed 120, this waits 380 more; a slower loader causes no
        // wait.
        val remaining = minDuration - elapsed
        if (remaining > 0) t_2.r(remaining)
    } finally {
        // Runs even when loader throws or the wait is cancelled.
        block.a(null)
    }
}

fun monotonicMillis() = System.nanoTime() / 1_000_000
