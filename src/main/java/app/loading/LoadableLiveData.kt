package app.loading

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.media.LoadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A [LoadState] that [loader] fills in the background, first when it is observed; the loader gets
 * a retry action to hand to its failures.
 */
class LoadableLiveData<T : Any>(
    val application: Application,
    private val scope: CoroutineScope,
    val loader: suspend (retry: () -> Unit) -> LoadState<T>,
) : MutableLiveData<LoadState<T>>() {
    /**
     * The load now running; load keeps at most one tracked here.
     */
    private var job: Job? = null

    override fun onActive() {
        // value is null only before the first load, so a later observer keeps the last state.
        if (value == null) load()
    }

    /** Loads anew once it has been loaded; before that, the first observer loads it */
    fun refresh() {
        if (value != null) load()
    }

    /** Shows the loading state and runs the loader anew, dropping a load still running */
    fun load() {
        // Setting value needs the main thread, so load and refresh must run there.
        job?.cancel()
        @Suppress("UNCHECKED_CAST")
        value = LoadState.Initial.INSTANCE as LoadState<T>
        job = scope.launch { runLoader(this@LoadableLiveData, true) }
    }
}
