/*
 * Deferred selection check for one media entry: each call runs the captured predicate on that
 * entry, which lets PhotoGridItems wrap it in derivedStateOf.
 */
package app.browser;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectedState extends Lambda implements Function0 {
   public final MediaFileEntry<?> $item;

   public final Function1<MediaFileEntry<?>, Boolean> $isSelected;

   public SelectedState(Function1<MediaFileEntry<?>, Boolean> isSelected, MediaFileEntry<?> mediaFileEntry) {
      super(0);
      this.$isSelected = isSelected;
      this.$item = mediaFileEntry;
   }

   @Override
   public final Object invoke() {
      return (Boolean) this.$isSelected.invoke(this.$item);
   }
}
