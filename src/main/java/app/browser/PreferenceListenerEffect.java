/*
 * Disposable effect that starts listening for shared-preference changes when it enters composition
 * and returns a handle that stops listening when the effect is disposed.
 */
package app.browser;

import android.content.SharedPreferences;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PreferenceListenerEffect extends Lambda implements Function1 {
   public final SharedPreferences $preferences;

   public final SharedPreferences.OnSharedPreferenceChangeListener $listener;

   public PreferenceListenerEffect(SharedPreferences sharedPreferences, SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
      super(1);
      this.$preferences = sharedPreferences;
      this.$listener = onSharedPreferenceChangeListener;
   }

   @Override
   public final Object invoke(Object obj) {
      DisposableEffectScope effectScope = (DisposableEffectScope) obj;
      Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
      this.$preferences.registerOnSharedPreferenceChangeListener(this.$listener);
      // The handle gets the same preferences object and listener instance that were registered,
      // since unregistering matches that exact listener object.
      return new PreferenceListenerHandle(this.$preferences, this.$listener);
   }
}
