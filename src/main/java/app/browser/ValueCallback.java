/*
 * Captures an item and a two-argument handler; each call unboxes its Boolean argument and passes
 * it along with the item, throwing on a null or non-Boolean argument.
 */
package app.browser;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ValueCallback extends Lambda implements Function1 {
   public final Function2<Object, Boolean, Unit> $callback;

   public final Object $item;

   public ValueCallback(Object item, Function2 callback) {
      super(1);
      this.$callback = callback;
      this.$item = item;
   }

   @Override
   public final Object invoke(Object obj) {
      boolean booleanValue = ((Boolean) obj).booleanValue();
      this.$callback.invoke(this.$item, booleanValue);
      return Unit.INSTANCE;
   }
}
