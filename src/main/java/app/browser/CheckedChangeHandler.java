package app.browser;

import f8.Unit;
import r8.Function1;
import r8.Function2;
import s8.Lambda;

/**
 * Adapts a single-argument checked change into the two-argument callback by binding the item.
 */
public final class CheckedChangeHandler extends Lambda implements Function1 {
    public final SettingItem<?> $item;
    public final Function2<SettingItem<?>, Boolean, Unit> $onCheckedChange;

    public CheckedChangeHandler(final Function2<SettingItem<?>, ? super Boolean, Unit> $onCheckedChange, final SettingItem<?> $item) {
        this.$onCheckedChange = (Function2<SettingItem<?>, Boolean, Unit>)$onCheckedChange;
        this.$item = $item;
        super(1);
    }

    @Override
    public final Object invoke(final Object o) {
        // Unboxing fails when a null Boolean is passed.
        final boolean booleanValue = (Boolean) o;
        this.$onCheckedChange.invoke(this.$item, booleanValue);
        return Unit.INSTANCE;
    }
}
