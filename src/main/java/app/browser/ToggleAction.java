/*
 * Flip callback that reports the opposite of the value captured at construction: with value true,
 * invoking it sends false. The value is fixed, so it must be rebuilt whenever the state changes,
 * as ItemCardContent does.
 */
package app.browser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToggleAction extends Lambda implements Function0 {
   public final boolean $value;

   public final Function1<Boolean, Unit> $onToggle;

   public ToggleAction(Function1<? super Boolean, Unit> onToggle, boolean value) {
      super(0);
      this.$onToggle = (Function1<Boolean, Unit>) onToggle;
      this.$value = value;
   }

   @Override
   public final Object invoke() {
      this.$onToggle.invoke(!this.$value);
      return Unit.INSTANCE;
   }
}
