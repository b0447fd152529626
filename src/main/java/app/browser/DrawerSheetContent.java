/*
 * Body of a modal drawer sheet that forwards its column scope to caller-supplied content, together
 * with a close callback built from the drawer state and coroutine scope.
 */
package app.browser;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DrawerSheetContent extends Lambda implements Function3 {
   public final int $$changed;

   public final androidx.compose.material3.DrawerState $drawerState;

   public final kotlinx.coroutines.CoroutineScope $scope;

   public final Function4<ColumnScope, Function0<Unit>, Composer, Integer, Unit> $content;

   public DrawerSheetContent(
      Function4<? super ColumnScope, ? super Function0<Unit>, ? super Composer, ? super Integer, Unit> content,
      int changed,
      kotlinx.coroutines.CoroutineScope scope,
      androidx.compose.material3.DrawerState drawerState
   ) {
      super(3);
      this.$content = (Function4<ColumnScope, Function0<Unit>, Composer, Integer, Unit>) (Function4) content;
      this.$$changed = changed;
      this.$scope = scope;
      this.$drawerState = drawerState;
   }

   @Override
   public final Object invoke(Object obj, Object obj2, Object obj3) {
      ColumnScope columnScope = (ColumnScope) obj;
      Composer composer = (Composer) obj2;
      int intValue = ((Number) obj3).intValue();
      int i = intValue;
      Intrinsics.checkNotNullParameter(columnScope, "$this$ModalDrawerSheet");
      // When the caller left the scope bits unset, they are filled in from the composer: 4 if the
      // scope object changed since the last pass, 2 if it did not, so the skip test below sees a
      // decided value.
      if ((intValue & 14) == 0) {
         i |= composer.changed(columnScope) ? 4 : 2;
      }

      if ((i & 91) != 18 || !composer.getSkipping()) {
         boolean ignored = androidx.compose.runtime.ComposerKt.isTraceInProgress();
         Function4<ColumnScope, Function0<Unit>, Composer, Integer, Unit> content = this.$content;
         // A new close callback is created each time this body runs, always from the same captured
         // drawer state and scope.
         CloseDrawerAction closeDrawerAction = new CloseDrawerAction(this.$drawerState, this.$scope);
         // The content's flags keep the scope bits of i and move the captured flags three bits up
         // into the 896 mask; for example a captured value of 112 becomes 896, and with scope bits
         // 4 the content receives 900.
         content.invoke(columnScope, closeDrawerAction, composer, (i & 14) | (this.$$changed << 3 & 896));
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
