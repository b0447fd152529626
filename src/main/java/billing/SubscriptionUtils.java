/*
 * Subscription helpers: three fixed USD plan prices, a launcher for the subscription screen, and a
 * subscribed flag kept in the default SharedPreferences. markSubscribed can only set the flag to
 * true, and isSubscribed reads false until that has happened.
 */
package billing;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.daltalin.subscription.SubscriptionActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * A utility class for subscription-related functions.
 */
public final class SubscriptionUtils {
   /**
    * Each micros value is the display amount times one million, for example 3.00 becomes 3000000.
    */
   public static final ProductPrice PLAN_3_USD = new ProductPrice("USD 3.00", 3000000L, "USD");
   public static final ProductPrice PLAN_6_USD = new ProductPrice("USD 6.00", 6000000L, "USD");
   public static final ProductPrice PLAN_12_USD = new ProductPrice("USD 12.00", 12000000L, "USD");

   public static final void openSubscription(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // The explicit Intent always opens SubscriptionActivity.
      context.startActivity(new Intent(context, SubscriptionActivity.class));
   }

   public static final void markSubscribed(Context context) {
      SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
      Intrinsics.checkNotNullExpressionValue(preferences, "preferences");
      SharedPreferences.Editor editor = preferences.edit();
      Intrinsics.checkNotNullExpressionValue(editor, "editor");
      editor.putBoolean("com.daltalin.vault.key.has_subscription", true);
      // apply writes to disk in the background, but isSubscribed sees the new value at once
      // through the in-memory preferences.
      editor.apply();
   }

   public static final boolean isSubscribed(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // This key must match the one written in markSubscribed, or the flag is never seen.
      return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("com.daltalin.vault.key.has_subscription", false);
   }
}
