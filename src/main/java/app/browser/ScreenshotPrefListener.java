/*
 * Mirrors a boolean preference into a Compose state, so UI that reads screenshotsState follows
 * changes to the screenshot setting. Notifications for any other key, or a null key, leave the
 * state untouched.
 */
package app.browser;

import android.content.SharedPreferences;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenshotPrefListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final MutableState<Boolean> screenshotsState;
    public final SharedPreferences preferences;
    public final String prefKey = "com.daltalin.vault.file.pref.allow_screenshots";
    public final boolean defaultValue = false;
    public final String changedKey = "com.daltalin.vault.file.pref.allow_screenshots";

    public ScreenshotPrefListener(MutableState<Boolean> mutableState, 
        SharedPreferences sharedPreferences) {
        this.screenshotsState = mutableState;
        this.preferences = sharedPreferences;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        if (Intrinsics.areEqual(str, changedKey)) {
            // The value is read again from the preferences held since construction; when the entry
            // is absent the state becomes false.
            screenshotsState.setValue(preferences.getBoolean(prefKey, defaultValue));
        }
    }
}
