/*
 * Restart callback that redraws one video card: it keeps the entry, selection mode, selected flag,
 * select and click handlers and flags, and each call hands them back to MediaGridsKt.VideoCard
 * with the current composer.
 */
package app.browser;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class VideoCardUpdate extends Lambda implements Function2 {
   public final Function0<Unit> $onClick;

   public final boolean $selectionMode;

   public final MediaFileEntry<?> $item;

   public final boolean $isSelected;

   public final Function1<Boolean, Unit> $onSelect;

   public final int $$changed;

   public VideoCardUpdate(
      int i,
      MediaFileEntry mediaFileEntry,
      Function0 onClick,
      Function1 onSelect,
      boolean selectionMode,
      boolean isSelected
   ) {
      super(2);
      this.$item = mediaFileEntry;
      this.$selectionMode = selectionMode;
      this.$isSelected = isSelected;
      this.$onSelect = onSelect;
      this.$onClick = onClick;
      this.$$changed = i;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      Composer composer = (Composer) obj;
      ((Number) obj2).intValue();
      // The incoming integer is ignored and the saved flags go out with their lowest bit set;
      // since the saved flags never change, every restart passes the same value.
      MediaGridsKt.VideoCard(
         this.$item,
         this.$selectionMode,
         this.$isSelected,
         this.$onSelect,
         this.$onClick,
         composer,
         this.$$changed | 1
      );
      return Unit.INSTANCE;
   }
}
