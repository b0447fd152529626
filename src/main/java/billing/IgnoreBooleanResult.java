/*
 * One-argument callback that unboxes its Boolean argument, ignores it and returns Unit; INSTANCE
 * is a shared singleton.
 */
package billing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreBooleanResult extends Lambda implements Function1 {
   public static final IgnoreBooleanResult INSTANCE = new IgnoreBooleanResult();

   public IgnoreBooleanResult() {
      super(1);
   }

   /**
    * A null or non-Boolean argument throws from the cast or the unboxing.
    */
   @Override
   public final Object invoke(Object bool) {
      ((Boolean)bool).booleanValue();
      return Unit.INSTANCE;
   }
}
