/*
 * Item content for a lazy grid of media entries: for each index it looks up the entry, works out
 * whether it is selected, and draws it with MediaGridsKt.VideoCard along with per-entry selection
 * and click callbacks.
 */
package app.browser;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhotoGridItems extends Lambda implements Function4 {
   public final kotlinx.collections.immutable.ImmutableList<MediaFileEntry<?>> $items;

   public final boolean $enabled;

   public final int $$changed;

   public final Function1<MediaFileEntry<?>, Boolean> $isSelected;

   public final Function2<MediaFileEntry<?>, Boolean, Unit> $onCheckedChange;

   public final Function1<MediaFileEntry<?>, Unit> $onClick;

   public PhotoGridItems(
      int i,
      Function1 isSelected,
      Function1 onClick,
      Function2 onCheckedChange,
      kotlinx.collections.immutable.ImmutableList items,
      boolean z
   ) {
      super(4);
      this.$items = items;
      this.$enabled = z;
      this.$$changed = i;
      this.$isSelected = isSelected;
      this.$onCheckedChange = onCheckedChange;
      this.$onClick = onClick;
   }

   @Override
   public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
      androidx.compose.foundation.lazy.grid.LazyGridItemScope itemsScope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) obj;
      int index = ((Number) obj2).intValue();
      Composer composer = (Composer) obj3;
      int changed = ((Number) obj4).intValue();
      int dirty = changed;
      Intrinsics.checkNotNullParameter(itemsScope, "$this$items");
      // If the caller did not supply the index bits, they are set from the composer: 32 when the
      // index differs from the previous pass, 16 when it is the same.
      if ((changed & 112) == 0) {
         dirty |= composer.changed(index) ? 32 : 16;
      }

      if ((dirty & 721) != 144 || !composer.getSkipping()) {
         // An index outside the list throws from get before anything is drawn.
         MediaFileEntry item = this.$items.get(index);
         boolean enabled = this.$enabled;
         SelectedState isSelected = new SelectedState(this.$isSelected, item);
         // Selection is read through derivedStateOf over SelectedState, which runs the captured
         // predicate on this entry and returns its Boolean.
         Object selected = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(isSelected).getValue();
         SelectionCallback selectionCallback = new SelectionCallback(this.$onCheckedChange, item);
         ClickAction clickAction = new ClickAction(this.$onClick, item);
         // Only the bits of the captured flags under the 112 mask are forwarded to VideoCard.
         MediaGridsKt.VideoCard(item, enabled, ((Boolean) selected).booleanValue(), selectionCallback, clickAction, composer, this.$$changed & 112);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
