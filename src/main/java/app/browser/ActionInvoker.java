/*
 * Binds one item to a one-argument action so it can be passed around as a no-argument callback;
 * each call runs the action on that same item and returns Unit.
 */
package app.browser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActionInvoker extends Lambda implements Function0 {
   public final Function1<Object, Unit> $action;

   public final Object $item;

   public ActionInvoker(Object item, Function1 action) {
      super(0);
      this.$action = action;
      this.$item = item;
   }

   @Override
   public final Object invoke() {
      this.$action.invoke(this.$item);
      return Unit.INSTANCE;
   }
}
