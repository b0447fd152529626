package app.browser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Binds an item to a click handler, so each list row gets its own no-argument action.
 */
public final class ClickAction extends Lambda implements Function0 {
   public final Function1<SettingItem<?>, Unit> $onClick;

   public final SettingItem<?> $item;

   public ClickAction(Function1<SettingItem<?>, Unit> onClick, SettingItem<?> settingItem) {
      super(0);
      this.$onClick = onClick;
      this.$item = settingItem;
   }

   @Override
   public final Object invoke() {
      this.$onClick.invoke(this.$item);
      return Unit.INSTANCE;
   }
}
