package app.settings

/** The lock-timeout choices as the lock check numbers them: 1 immediately, 2, 3, 4 for 1, 5, 10 minutes */
object LockTimeout {
	/** Minutes in the background after which open vaults lock */
	@JvmStatic
	fun minutes(choice: Int): Int = when (choice) {
		// Choice 1 and any unknown value give 0, locking at once.
		2 -> 1
		3 -> 5
		4 -> 10
		else -> 0
	}
}
