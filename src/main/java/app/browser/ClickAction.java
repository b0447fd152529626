/*
 * Turns a per-entry click handler into a no-argument callback by capturing the media entry, so a
 * grid cell can report which entry was tapped without passing extra parameters.
 */
package app.browser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClickAction extends Lambda implements Function0 {
   public final Function1<MediaFileEntry<?>, Unit> $onClick;

   public final MediaFileEntry<?> $item;

   public ClickAction(Function1<MediaFileEntry<?>, Unit> onClick, MediaFileEntry<?> mediaFileEntry) {
      super(0);
      this.$onClick = onClick;
      this.$item = mediaFileEntry;
   }

   @Override
   public final Object invoke() {
      this.$onClick.invoke(this.$item);
      return Unit.INSTANCE;
   }
}
