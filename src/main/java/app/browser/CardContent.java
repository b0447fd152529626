/*
 * Card body that shows one media entry's icon as a cropped image loaded through Coil, using the
 * entry's name as the content description.
 */
package app.browser;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.ComposeCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardContent extends Lambda implements Function3 {
   public final Context $context;

   public final MediaFileEntry $item;

   public CardContent(Context context, MediaFileEntry item) {
      super(3);
      this.$context = context;
      this.$item = item;
   }

   @Override
   public final Object invoke(Object obj, Object obj2, Object obj3) {
      ColumnScope columnScope = (ColumnScope) obj;
      Composer composer = (Composer) obj2;
      int intValue = ((Number) obj3).intValue();
      Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
      // The body is skipped only when the change flags match the no-change pattern and the
      // composer is already skipping; otherwise the image is rebuilt with a fresh request.
      if ((intValue & 81) != 16 || !composer.getSkipping()) {
         // The request is built from the captured context each time this branch runs, and the
         // shared placeholder drawable shows until the icon has loaded.
         coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(this.$context);
         builder.data(this.$item.getIcon());
         builder.placeholder(MediaGridsKt.PLACEHOLDER_DRAWABLE);
         coil.request.ImageRequest request = builder.build();
         // The size is fixed at 96 tall by 120 wide through the ComposeCalls wrappers, and the
         // image is cropped to fill that box.
         ComposeCalls.AsyncImage(
            request,
            this.$item.getName(),
            ComposeCalls.width(ComposeCalls.height(Modifier.Companion, 96), 120),
            null,
            null,
            null,
            androidx.compose.ui.layout.ContentScale.Companion.getCrop(),
            0.0F,
            null,
            0,
            composer,
            1573256,
            952
         );
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
