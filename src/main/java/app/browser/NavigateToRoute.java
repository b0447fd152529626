/*
 * Navigation options block that, when the stack is not being cleared and a route was chosen, pops
 * back up to that route and removes it as well through PopUpToRouteInclusive.
 */
package app.browser;

import androidx.navigation.NavOptionsBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToRoute extends Lambda implements Function1 {
   public final boolean $clearStack;

   public final String $selectedRoute;

   public NavigateToRoute(String selectedRoute, boolean clearStack) {
      super(1);
      this.$clearStack = clearStack;
      this.$selectedRoute = selectedRoute;
   }

   @Override
   public final Object invoke(Object obj) {
      NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
      Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navigate");
      // With clearStack true or a null route the builder is left untouched, so the navigation runs
      // with its default options.
      if (!this.$clearStack) {
         String string = this.$selectedRoute;
         if (string != null) {
            navOptionsBuilder.popUpTo(string, PopUpToRouteInclusive.INSTANCE);
         }
      }

      return Unit.INSTANCE;
   }
}
