package app.browser;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Recomposition entry that calls VideoCard again with the captured item state and callbacks.
 */
public final class ItemListContent extends Lambda implements Function2 {
   public final Function0<Unit> $onDismiss;

   public final boolean $checked;

   public final SettingItem<?> $item;

   public final boolean $readOnly;

   public final Function1<Boolean, Unit> $onSelect;

   public final int $$changed;

   public ItemListContent(
      int i,
      SettingItem settingItem,
      Function0 onDismiss,
      Function1 onSelect,
      boolean checked,
      boolean readOnly
   ) {
      super(2);
      this.$item = settingItem;
      this.$checked = checked;
      this.$readOnly = readOnly;
      this.$onSelect = onSelect;
      this.$onDismiss = onDismiss;
      this.$$changed = i;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      Composer composer = (Composer) obj;
      ((Number) obj2).intValue();
      MediaGridsKt.VideoCard(
         this.$item,
         this.$checked,
         this.$readOnly,
         this.$onSelect,
         this.$onDismiss,
         composer,
         this.$$changed | 1
      );
      return Unit.INSTANCE;
   }
}
