package app.loading

import app.media.LoadState

/** The loaded value, or null while loading or after a failure */
fun <T> LoadState<T>.resultOrNull(): T? = (this as? LoadState.Loaded<T>)?.result
