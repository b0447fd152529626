/*
 * Mirrors the theme preference string into themeState whenever that preference changes, and
 * ignores changes to any other key.
 */
package app.browser;

import android.content.SharedPreferences;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;

public final class ThemePrefListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final MutableState<String> themeState;
    public final SharedPreferences preferences;
    public final String prefKey = "com.daltalin.vault.file.pref.theme";
    public final String defaultValue = "auto";
    public final String changedKey = "com.daltalin.vault.file.pref.theme";

    public ThemePrefListener(MutableState<String> mutableState,
        SharedPreferences sharedPreferences) {
        this.themeState = mutableState;
        this.preferences = sharedPreferences;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        if (Intrinsics.areEqual(str, changedKey)) {
            // Reads from the preferences captured at construction rather than the notifying
            // instance; an absent entry yields "auto".
            themeState.setValue(preferences.getString(prefKey, defaultValue));
        }
    }
}
