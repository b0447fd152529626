/*
 * Destination content that uses the back-stack entry only for a null check and renders its
 * captured screen with the shared argument and navigator.
 */
package app.browser;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScreenContent extends Lambda implements Function3 {
   public final Object $arg;

   public final int $$changed;

   public final ScreenBase<Object, Object> $route;

   public final ScreenNavigator<Object> $callbacks;

   public ScreenContent(
      ScreenBase<Object, Object> route,
      Object arg,
      ScreenNavigator<Object> navigator,
      int changed
   ) {
      super(3);
      this.$route = route;
      this.$arg = arg;
      this.$callbacks = navigator;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object obj, Object obj2, Object obj3) {
      NavBackStackEntry entry = (NavBackStackEntry) obj;
      Composer composer = (Composer) obj2;
      ((Number) obj3).intValue();
      Intrinsics.checkNotNullParameter(entry, "it");
      boolean ignored = androidx.compose.runtime.ComposerKt.isTraceInProgress();
      // The flags passed on are the captured flags masked with 112, 8 and 14; since 8 lies inside
      // 14 this equals masking with 126, so for example 255 becomes 126.
      this.$route
         .renderContent(
            this.$arg,
            this.$callbacks,
            composer,
            this.$$changed & 112 | (this.$$changed & 8 | this.$$changed & 14)
         );
      return Unit.INSTANCE;
   }
}
