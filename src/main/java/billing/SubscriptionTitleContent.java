package billing;

import androidx.compose.runtime.Composer;

import com.daltalin.vault.file.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.ui.TextUi;

import res.StringResources;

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
      // When the change flags masked with 11 equal 2 and the composer allows skipping, composition
      // of the title is skipped.
      if ((((Number)changedValue).intValue() & 11) == 2 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         // The title is read through the composer on every composition that is not skipped.
         String title = StringResources.stringResource(R.string.title_subscription, $composer);
         TextUi.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, $composer, 0, 0, 65534);
      }

      return Unit.INSTANCE;
   }
}
