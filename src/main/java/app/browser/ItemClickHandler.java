package app.browser;

import f8.Unit;
import r8.Function0;
import r8.Function1;
import s8.Lambda;

/**
 * Binds an item to a click callback so the row can use a callback without parameters.
 */
public final class ItemClickHandler extends Lambda implements Function0 {
    public final Function1<SettingItem<?>, Unit> $onClick;
    public final SettingItem<?> $item;

    public ItemClickHandler(final Function1<SettingItem<?>, Unit> $onClick, final SettingItem<?> $item) {
        this.$onClick = $onClick;
        this.$item = $item;
        super(0);
    }

    @Override
    public final Object invoke() {
        this.$onClick.invoke(this.$item);
        return Unit.INSTANCE;
    }
}
