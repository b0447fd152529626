/*
 * Cleanup half of a preference-listener effect: disposing it unregisters the stored listener from
 * the stored preferences, undoing the registration made in PreferenceListenerEffect.
 */
package app.browser;

import android.content.SharedPreferences;

import androidx.compose.runtime.DisposableEffectResult;

public final class PreferenceListenerHandle implements DisposableEffectResult {
   public final SharedPreferences preferences;
   public final SharedPreferences.OnSharedPreferenceChangeListener listener;

   public PreferenceListenerHandle(SharedPreferences sharedPreferences, SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
      this.preferences = sharedPreferences;
      this.listener = onSharedPreferenceChangeListener;
   }

   @Override
   public final void dispose() {
      // Both fields are final, so the listener removed here is the one captured when the handle
      // was built.
      this.preferences.unregisterOnSharedPreferenceChangeListener(this.listener);
   }
}
