/*
 * Compose content lambda that forwards to screen.TopBar with the stored back navigator and flags,
 * so the top bar can be passed around as a two-argument function object.
 */
package billing;

import androidx.compose.runtime.Composer;

import app.browser.ScreenNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionTopBarContent extends Lambda implements Function2 {
   public final SubscriptionScreen screen;
   public final ScreenNavigator<Unit> onBack;
   public final int flags;

   public SubscriptionTopBarContent(SubscriptionScreen screen, ScreenNavigator<Unit> onBack, int flags) {
      super(2);
      this.screen = screen;
      this.onBack = onBack;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object value, Object changedValue) {
      // There is no skip check: the change bits are unboxed but unused, and TopBar is called on
      // every invocation.
      Composer $composer = (Composer)value;
      ((Number)changedValue).intValue();
      // TopBar is called with the stored flags, with the lowest bit set.
      this.screen.TopBar(this.onBack, $composer, this.flags | 1);
      return Unit.INSTANCE;
   }
}
