/*
 * Binds one media entry to a two-argument check callback, so a caller that passes only the new
 * checked value still reports which entry changed.
 */
package app.browser;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CheckedChangeHandler extends Lambda implements Function1 {
    public final MediaFileEntry<?> $item;
    public final Function2<MediaFileEntry<?>, Boolean, Unit> $onCheckedChange;

    public CheckedChangeHandler(final Function2<MediaFileEntry<?>, ? super Boolean, Unit> $onCheckedChange, final MediaFileEntry<?> $item) {
        super(1);
        this.$onCheckedChange = (Function2<MediaFileEntry<?>, Boolean, Unit>)$onCheckedChange;
        this.$item = $item;
    }

    @Override
    public final Object invoke(final Object o) {
        // The argument is unboxed straight to a boolean, so a null argument throws instead of
        // reaching the callback.
        final boolean booleanValue = (Boolean) o;
        this.$onCheckedChange.invoke(this.$item, booleanValue);
        return Unit.INSTANCE;
    }
}
