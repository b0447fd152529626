package app.settings

import android.preference.PreferenceManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.browser.ThemePrefListener

/** The theme setting: "auto" follows the system's night mode, else "dark" or "light" */
object ThemeSettings {
	@JvmField
	val themeListeners = ArrayList<(Boolean) -> Unit>()

	/** The theme preference as 1 (auto), 2 (dark) or 3 (light), kept current while composed */
	@JvmStatic
	@Composable
	fun currentThemeIndex(): Int {
		val context = LocalContext.current
		// Remembered so the effect below stays keyed to one instance across recompositions.
		val preferences = remember { PreferenceManager.getDefaultSharedPreferences(context) }
		// Read once; later changes arrive only through the listener.
		val theme = remember { mutableStateOf(preferences.getString("com.daltalin.vault.file.pref.theme", "auto")) }
		DisposableEffect(preferences) {
			val listener = ThemePrefListener(theme, preferences)
			// The onDispose lambda keeps a strong reference to listener, which the preferences
			// hold only weakly.
			preferences.registerOnSharedPreferenceChangeListener(listener)
			onDispose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
		}
		// Any other value, null included, counts as auto.
		return when (theme.value) {
			"dark" -> 2
			"light" -> 3
			else -> 1
		}
	}
}
