/*
 * Keeps a Compose state in step with an integer preference. When the changed key matches the
 * lock-timeout key, the value is read again and written into lockTimeoutState. Notifications for
 * any other key, or a null key, are ignored.
 */
package app.browser;

import android.content.SharedPreferences;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;

public final class LockTimeoutPrefListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final MutableState<Integer> lockTimeoutState;
    public final SharedPreferences preferences;
    public final String prefKey = "com.daltalin.vault.file.pref.lock_timeout";
    public final int defaultValue = 1;
    public final String changedKey = "com.daltalin.vault.file.pref.lock_timeout";

    public LockTimeoutPrefListener(MutableState<Integer> mutableState,
        SharedPreferences sharedPreferences) {
        this.lockTimeoutState = mutableState;
        this.preferences = sharedPreferences;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        if (Intrinsics.areEqual(str, changedKey)) {
            // Reads from the preferences held since construction, not the instance passed in; a
            // missing entry yields 1.
            lockTimeoutState.setValue(preferences.getInt(prefKey, defaultValue));
        }
    }
}
