/*
 * Binds a media entry to a two-argument checked-change handler, producing a one-argument Boolean
 * callback for a card; the argument is unboxed, so null or a non-Boolean throws before the handler
 * runs.
 */
package app.browser;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SelectionCallback extends Lambda implements Function1 {
   public final Function2<MediaFileEntry<?>, Boolean, Unit> $onCheckedChange;

   public final MediaFileEntry<?> $item;

   public SelectionCallback(Function2<MediaFileEntry<?>, ? super Boolean, Unit> onCheckedChange, MediaFileEntry<?> mediaFileEntry) {
      super(1);
      this.$onCheckedChange = (Function2<MediaFileEntry<?>, Boolean, Unit>) onCheckedChange;
      this.$item = mediaFileEntry;
   }

   @Override
   public final Object invoke(Object obj) {
      boolean booleanValue = ((Boolean) obj).booleanValue();
      this.$onCheckedChange.invoke(this.$item, booleanValue);
      return Unit.INSTANCE;
   }
}
