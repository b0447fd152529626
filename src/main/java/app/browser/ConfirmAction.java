/*
 * Resolves a dialog button press into either a cancel or a boolean result, chosen from the two
 * captured flags.
 */
package app.browser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfirmAction extends Lambda implements Function0 {
   public final Function1<Boolean, Unit> $onResult;

   public final boolean $isConfirm;

   public final boolean $isDismiss;

   public final Function0<Unit> $onCancel;

   public ConfirmAction(Function0 onCancel, Function1 onResult, boolean isConfirm, boolean isDismiss) {
      super(0);
      this.$isConfirm = isConfirm;
      this.$isDismiss = isDismiss;
      this.$onResult = onResult;
      this.$onCancel = onCancel;
   }

   @Override
   public final Object invoke() {
      // With neither flag set the cancel callback runs; otherwise onResult gets the negated
      // dismiss flag, so confirm alone gives true, dismiss alone gives false, and both set also
      // gives false.
      if (!this.$isConfirm && !this.$isDismiss) {
         this.$onCancel.invoke();
      } else {
         this.$onResult.invoke(!this.$isDismiss);
      }

      return Unit.INSTANCE;
   }
}
