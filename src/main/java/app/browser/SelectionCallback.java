package app.browser;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Adapts a per-item checked callback into a one-argument boolean callback bound to the captured
 * item.
 */
public final class SelectionCallback extends Lambda implements Function1 {
   public final Function2<SettingItem<?>, Boolean, Unit> $onCheckedChange;

   public final SettingItem<?> $item;

   public SelectionCallback(Function2<SettingItem<?>, ? super Boolean, Unit> onCheckedChange, SettingItem<?> settingItem) {
      super(1);
      this.$onCheckedChange = (Function2<SettingItem<?>, Boolean, Unit>) onCheckedChange;
      this.$item = settingItem;
   }

   @Override
   public final Object invoke(Object obj) {
      boolean booleanValue = ((Boolean) obj).booleanValue();
      this.$onCheckedChange.invoke(this.$item, booleanValue);
      return Unit.INSTANCE;
   }
}
