/*
 * Shared stateless options block for popUpTo that marks the pop as inclusive, so the target route
 * is removed along with everything above it; NavigateToRoute uses the single INSTANCE.
 */
package app.browser;

import androidx.navigation.PopUpToBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PopUpToRouteInclusive extends Lambda implements Function1 {
   public static final PopUpToRouteInclusive INSTANCE = new PopUpToRouteInclusive();

   public PopUpToRouteInclusive() {
      super(1);
   }

   @Override
   public final Object invoke(Object obj) {
      PopUpToBuilder popUpToBuilder = (PopUpToBuilder) obj;
      Intrinsics.checkNotNullParameter(popUpToBuilder, "$this$popUpTo");
      popUpToBuilder.setInclusive(true);
      return Unit.INSTANCE;
   }
}
