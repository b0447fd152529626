/*
 * Compose content lambda that draws a back-arrow icon button, labelled with the back action
 * string. Pressing it runs a DismissAction built from the stored navigator, and that action calls
 * the navigator's openDrawer.
 */
package billing;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import app.browser.ComposeComponentsKt;
import app.browser.ScreenNavigator;

import com.daltalin.vault.file.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BackButtonContent extends Lambda implements Function2 {
   public final ScreenNavigator<Unit> onBack;

   public BackButtonContent(ScreenNavigator<kotlin.Unit> onBack) {
      super(2);
      this.onBack = onBack;
   }

   @Override
   public final Object invoke(Object value, Object changedValue) {
      Composer $composer = (Composer)value;
      // When the change bits masked by 11 equal 2 and the composer allows skipping, the previous
      // output is kept and no button is emitted.
      if ((((Number)changedValue).intValue() & 11) == 2 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         // A fresh DismissAction wrapping onBack is created on every composition that reaches this
         // branch.
         ComposeComponentsKt.IconButton(ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.action_back, $composer, 0), new DismissAction(this.onBack), $composer, 0);
      }

      return Unit.INSTANCE;
   }
}
