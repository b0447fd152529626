package state

/** An error message that needs a context to be turned into text */
sealed class ErrorText {
	/**
	 * Holds no data and is not a data class, so two instances are equal only if identical.
	 */
	class Contextual : ErrorText()
}
