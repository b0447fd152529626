/*
 * Runs the loader on the IO dispatcher and stores its result as the live data's value. Exceptions
 * are printed and, when showRetry is set, become a Failure that reloads on retry.
 */
package app.loading

import app.media.LoadState
import com.daltalin.vault.file.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun <T: Any> runLoader(liveData: LoadableLiveData<T>, showRetry: Boolean) {
    try {
        val result = withContext(Dispatchers.IO) {
            liveData.loader(liveData::load)
        }
        // Throwing here sends an Initial result into the catch below.
        if (result is LoadState.Initial<*>)
            throw IllegalArgumentException("The loader should not return 'Loading' as a result")

        liveData.value = result
    } catch (e: Exception) {
        e.printStackTrace()

        if (showRetry)
            liveData.value = LoadState.Failure(liveData.application.getString(R.string.error_occurred)) {
                liveData.load()
            }
    }
}
