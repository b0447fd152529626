/*
 * Settings screen backed by the default shared preferences. Each setting is read once into Compose
 * state, and a change listener per preference keeps that state in step with what is stored. Clicks
 * only write the preference, and the screen changes when the listener reacts to the write. The
 * About and third-party items each start their own activity.
 */
package com.daltalin.vault.file.ui.settings

import android.content.Intent
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.browser.IconButton
import app.browser.LockTimeoutPrefListener
import app.browser.PreferenceListenerEffect
import app.browser.ScreenshotPrefListener
import app.browser.SettingsHost
import app.browser.ThemePrefListener
import app.browser.category
import app.browser.item
import app.browser.toggle
import com.daltalin.vault.file.R
import kotlinx.collections.immutable.persistentListOf

/**
 * Keys of the three preferences. The same constants are used for reading the defaults and for
 * writing on click.
 */
private const val THEME = "com.daltalin.vault.file.pref.theme"
private const val ALLOW_SCREENSHOTS = "com.daltalin.vault.file.pref.allow_screenshots"
private const val LOCK_TIMEOUT = "com.daltalin.vault.file.pref.lock_timeout"

/** The settings: theme, lock timeout, screenshots, and the About and third-party notices screens */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsContent(onBack: () -> Unit) {
	val context = LocalContext.current
	val preferences = remember { PreferenceManager.getDefaultSharedPreferences(context) }
	// Defaults when a key is unset: theme "auto", screenshots off, lock timeout 1 minute.
	val theme = remember { mutableStateOf(preferences.getString(THEME, "auto")) }
	val allowScreenshots = remember { mutableStateOf(preferences.getBoolean(ALLOW_SCREENSHOTS, false)) }
	val lockTimeout = remember { mutableStateOf(preferences.getInt(LOCK_TIMEOUT, 1)) }
	// remember keeps one listener instance across recompositions, the same one the effect
	// registered. SharedPreferences holds listeners only weakly, so this reference also keeps them
	// alive.
	PreferenceListener(preferences, remember { ThemePrefListener(theme, preferences) })
	PreferenceListener(preferences, remember { ScreenshotPrefListener(allowScreenshots, preferences) })
	PreferenceListener(preferences, remember { LockTimeoutPrefListener(lockTimeout, preferences) })

	Column {
		TopAppBar(
			title = { Text(stringResource(R.string.action_settings)) },
			navigationIcon = { IconButton(Icons.Filled.ArrowBack, stringResource(R.string.action_back), onBack) },
		)
		// The host gets an empty persistent list and a callback that ignores both of its
		// arguments.
		SettingsHost(persistentListOf(), { _, _ -> }) {
			// The categories are given order 2 for theme and order 1 for lock timeout, independent
			// of their position in this block.
			category(stringResource(R.string.title_theme), order = 2) {
				for ((value, label) in listOf("auto" to R.string.label_theme_auto, "dark" to R.string.label_theme_dark, "light" to R.string.label_theme_light)) {
					// onClick is null, so the item handles the click and the button only shows
					// whether this value equals the current state.
					item(stringResource(label), trailing = { RadioButton(theme.value == value, onClick = null) }) {
						// The state is not set here, so the radio button moves only once the
						// registered listener sees the write.
						preferences.edit().putString(THEME, value).apply()
					}
				}
			}
			category(stringResource(R.string.title_lock_timeout), order = 1) {
				for (minutes in listOf(1, 5, 10)) {
					// getQuantityString picks the plural form for the count and formats the number
					// into it, giving one label each for 1, 5 and 10.
					item(context.resources.getQuantityString(R.plurals.label_minutes, minutes, minutes), trailing = { RadioButton(lockTimeout.value == minutes, onClick = null) }) {
						preferences.edit().putInt(LOCK_TIMEOUT, minutes).apply()
					}
				}
			}
			toggle(stringResource(R.string.label_allow_screenshots), isOn = allowScreenshots.value) {
				// it is the switch's new value. Like the radios, the toggle follows the stored
				// value through its listener.
				preferences.edit().putBoolean(ALLOW_SCREENSHOTS, it).apply()
			}
			item(stringResource(R.string.action_about)) {
				// Each of these items starts a separate activity from the composition's context
				// rather than switching content in place.
				context.startActivity(Intent(context, AboutActivity::class.java))
			}
			item(stringResource(R.string.action_third_party)) {
				context.startActivity(Intent(context, ThirdPartyActivity::class.java))
			}
		}
	}
}

/** Keeps [listener] registered on [preferences] while this is composed */
@Suppress("UNCHECKED_CAST")
@Composable
private fun PreferenceListener(preferences: SharedPreferences, listener: SharedPreferences.OnSharedPreferenceChangeListener) {
	// The effect restarts only when preferences changes. PreferenceListenerEffect is given both
	// objects, and the result it returns is disposed when this leaves composition.
	DisposableEffect(preferences, PreferenceListenerEffect(preferences, listener) as DisposableEffectScope.() -> DisposableEffectResult)
}
