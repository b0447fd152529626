package app.browser

import android.content.Context
import androidx.compose.runtime.MutableState
import state.ErrorText

/** Turns an error reported by an async block into a message shown through [state] */
class ErrorMessageHandler(
	private val context: Context, private val state: MutableState<String?>
) : (Any) -> Unit {
	/**
	 * Strings are shown as given, and an Int is read as a string resource id; any other type
	 * throws IllegalArgumentException.
	 */
	override fun invoke(errorMessage: Any) {
		state.value = when (errorMessage) {
			is String -> errorMessage
			is Int -> context.getString(errorMessage)
			is ErrorText.Contextual -> TODO()
			else -> throw IllegalArgumentException("'$errorMessage' can't be converted to an error message")
		}
	}
}
