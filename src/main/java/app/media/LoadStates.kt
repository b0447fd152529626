package app.media

import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The loaded value, or null while loading or after a failure.
 */
fun <T> LoadState<T>.resultOrNull(): T? = (this as? LoadState.Loaded)?.result

/**
 * Publishes [state] with [transform] applied to a loaded value; the transform runs off the main
 * thread, loading and failure states are passed on at once.
 */
fun <T, R> MediatorLiveData<LoadState<R>>.publishMapped(
    scope: CoroutineScope,
    state: LoadState<T>,
    transform: (T) -> R
) {
    when (state) {
        is LoadState.Loaded -> scope.launch {
            // The transform runs on Dispatchers.Default; the result is set back in scope's
            // context, which must be the main thread.
            value = LoadState.Loaded(withContext(Dispatchers.Default) { transform(state.result) })
        }
        is LoadState.Failure -> value = LoadState.Failure(state.message, state.reload)
        is LoadState.Initial -> value = LoadState.Initial()
    }
}
