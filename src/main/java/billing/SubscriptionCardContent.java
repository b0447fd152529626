/*
 * Compose content for the subscription card: shows the subscription message centred, inside a
 * modifier sized to 300 and padded by 20. It skips when the composer allows skipping and the
 * change bits show nothing relevant changed.
 */
package billing;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import app.ui.ComposeCalls;
import com.daltalin.vault.file.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Composable content of the subscription card.
 */
public final class SubscriptionCardContent extends Lambda implements Function3 {
   public static final SubscriptionCardContent INSTANCE = new SubscriptionCardContent();

   public SubscriptionCardContent() {
      super(3);
   }

   @Override
   public final Object invoke(Object $this$Card, Object value, Object changedValue) {
      ColumnScope $this$invoke = (ColumnScope)$this$Card;
      Composer $composer = (Composer)value;
      int changed = ((Number)changedValue).intValue();
      // The ColumnScope receiver must be non-null, although nothing else here uses it.
      Intrinsics.checkNotNullParameter($this$invoke, "$this$Card");
      // When the change bits masked by 81 equal 16 and the composer allows skipping, the earlier
      // content is kept.
      if ((changed & 81) == 16 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         // The message text comes from resources, so it follows the device locale.
         String message = StringResources_androidKt.stringResource(R.string.message_subscription, $composer, 0);
         Modifier modifier = ComposeCalls.padding(ComposeCalls.size(Modifier.Companion, 300), 20);
         // The text style comes from the surrounding LocalTextStyle.
         ComposeCalls.Text(message, modifier, 0L, 0L, null, null, null, 0L, null, ComposeCalls.getCenter(), 0L, 0, false, 0, null, $composer.consume(TextKt.getLocalTextStyle()), $composer, 48, 0, 32252);
      }

      return Unit.INSTANCE;
   }
}
