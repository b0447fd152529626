/*
 * Compose content that shows the subscription title string as plain text. It skips when the
 * composer allows skipping and the change bits show nothing relevant changed.
 */
package billing;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import app.ui.ComposeCalls;
import com.daltalin.vault.file.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Composable content of the subscription title.
 */
public final class SubscriptionTitleContent extends Lambda implements Function2 {
   public static final SubscriptionTitleContent INSTANCE = new SubscriptionTitleContent();

   public SubscriptionTitleContent() {
      super(2);
   }

   @Override
   public final Object invoke(Object value, Object changedValue) {
      Composer $composer = (Composer)value;
      if ((((Number)changedValue).intValue() & 11) == 2 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         String title = StringResources_androidKt.stringResource(R.string.title_subscription, $composer, 0);
         // Apart from the title and the composer, every argument is passed as null or zero, so
         // Text falls back to its defaults.
         ComposeCalls.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, $composer, 0, 0, 65534);
      }

      return Unit.INSTANCE;
   }
}
