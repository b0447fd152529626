package app.browser;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builder block for the NavHost. It registers one composable destination per screen, using the
 * screen name as the route.
 */
public final class NavHostRoutes extends Lambda implements Function1 {
   public final List<ScreenBase<Object, Object>> $routes;

   public final Object $arg;

   public final ListCallbacks<Object> $callbacks;

   public final int $$dirty;

   public NavHostRoutes(
      List<? extends ScreenBase<Object, Object>> list, Object object, ListCallbacks<Object> listCallbacks, int i
   ) {
      super(1);
      this.$routes = (List<ScreenBase<Object, Object>>) (List) list;
      this.$arg = object;
      this.$callbacks = listCallbacks;
      this.$$dirty = i;
   }

   @Override
   public final Object invoke(Object obj) {
      v3.t_2 navGraphBuilder = (v3.t_2) obj;
      Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$NavHost");
      List routes = this.$routes;
      Object arg = this.$arg;
      ListCallbacks callbacks = this.$callbacks;
      int i = this.$$dirty;

      // Screens with duplicate names produce duplicate routes, and every screen is added in list
      // order.
      for (ScreenBase screen : (Iterable<ScreenBase>) routes) {
         String route = screen.getName();
         // Every destination shares the same argument, callbacks and dirty mask.
         n0.a_2 composable = androidx.activity.result.f_2.K(180320393, new ScreenContent(screen, arg, callbacks, i), true);
         v3.c0_2 provider = navGraphBuilder.g;
         w3.d_2 navigator = (w3.d_2) provider.b(v3.c0_2.a_2.a(w3.d_2.class));
         v3.q_2 destination = new w3.d_2.a_2(navigator, composable);
         destination.j(route);
         navGraphBuilder.i.add(destination);
      }

      return Unit.INSTANCE;
   }
}
