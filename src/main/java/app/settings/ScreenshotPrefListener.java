/*
 * Listens for preference changes and, when the changed key is the screenshot key, calls onChange
 * with its current boolean value.
 */
package app.settings;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the screenshot preference to a callback each time that key changes.
 */
public final class ScreenshotPrefListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Function1<Boolean, Unit> onChange;
    public final SharedPreferences preferences;
    public final String prefKey = "com.daltalin.vault.file.pref.allow_screenshots";
    /**
     * Used when the key is absent, e.g. after removal.
     */
    public final boolean defaultValue = false;

    public ScreenshotPrefListener(Function1<? super Boolean, Unit> onChange, SharedPreferences sharedPreferences) {
        this.onChange = (Function1<Boolean, Unit>) onChange;
        this.preferences = sharedPreferences;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // areEqual also accepts a null key, which never matches.
        if (Intrinsics.areEqual(str, prefKey)) {
            // Reads from the stored preferences, not the passed-in instance.
            onChange.invoke(preferences.getBoolean(prefKey, defaultValue));
        }
    }
}
