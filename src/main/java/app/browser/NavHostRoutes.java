/*
 * Builds a navigation graph from a list of screens: for each screen it registers a Compose
 * destination whose route is the screen's name and whose content renders that screen with the
 * shared argument, navigator and flags.
 */
package app.browser;

import java.util.List;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.compose.ComposeNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavHostRoutes extends Lambda implements Function1 {
   public final List<ScreenBase<Object, Object>> $routes;

   public final Object $arg;

   public final ScreenNavigator<Object> $callbacks;

   public final int $$dirty;

   public NavHostRoutes(
      List<? extends ScreenBase<Object, Object>> routes, Object arg, ScreenNavigator<Object> navigator, int dirty
   ) {
      super(1);
      this.$routes = (List<ScreenBase<Object, Object>>) (List) routes;
      this.$arg = arg;
      this.$callbacks = navigator;
      this.$$dirty = dirty;
   }

   @Override
   public final Object invoke(Object obj) {
      NavGraphBuilder navGraphBuilder = (NavGraphBuilder) obj;
      Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$NavHost");
      List routes = this.$routes;
      Object arg = this.$arg;
      ScreenNavigator callbacks = this.$callbacks;
      int i = this.$$dirty;

      // Each destination is created against the provider's ComposeNavigator, so the builder's
      // provider must hold one; every screen uses the same composable key, with ScreenContent
      // carrying the screen-specific state, and an empty routes list adds no destinations.
      for (ScreenBase screen : (Iterable<ScreenBase>) routes) {
         String route = screen.getName();
         ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(180320393, true, new ScreenContent(screen, arg, callbacks, i));
         NavigatorProvider provider = navGraphBuilder.getProvider();
         ComposeNavigator navigator = (ComposeNavigator) provider.getNavigator(ComposeNavigator.class);
         NavDestination destination = new ComposeNavigator.Destination(navigator, (kotlin.jvm.functions.Function3) composable);
         destination.setRoute(route);
         navGraphBuilder.addDestination(destination);
      }

      return Unit.INSTANCE;
   }
}
