package billing;

import app.browser.ListCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A zero-argument action that forwards to callback.onClick, for places that expect a Function0.
 */
public final class DismissAction extends Lambda implements Function0 {
   public final ListCallbacks<Unit> callback;

   public DismissAction(ListCallbacks<Unit> callback) {
      super(0);
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      this.callback.onClick();
      return Unit.INSTANCE;
   }
}
