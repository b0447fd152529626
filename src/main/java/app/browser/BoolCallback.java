/*
 * Adapts an untyped one-argument call into a typed boolean callback: the argument is cast to
 * Boolean and unboxed before onChange runs, so a null or non-Boolean argument throws before the
 * handler is reached.
 */
package app.browser;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BoolCallback extends Lambda implements Function1 {
   public final Function1<Boolean, Unit> $onChange;

   public BoolCallback(Function1<? super Boolean, Unit> onChange) {
      super(1);
      this.$onChange = (Function1<Boolean, Unit>) onChange;
   }

   @Override
   public final Object invoke(Object obj) {
      boolean booleanValue = ((Boolean) obj).booleanValue();
      this.$onChange.invoke(booleanValue);
      return Unit.INSTANCE;
   }
}
