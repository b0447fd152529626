package billing;

import app.browser.ScreenNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A zero-argument action that forwards to callback.openDrawer, for places that expect a Function0.
 */
public final class DismissAction extends Lambda implements Function0 {
   public final ScreenNavigator<Unit> callback;

   public DismissAction(ScreenNavigator<Unit> callback) {
      super(0);
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      this.callback.openDrawer();
      return Unit.INSTANCE;
   }
}
