/*
 * Binds one media entry to a one-argument click callback, giving a no-argument action that reports
 * that entry each time it runs; VideoListItems passes it as a row's click handler.
 */
package app.browser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemClickHandler extends Lambda implements Function0 {
    public final Function1<MediaFileEntry<?>, Unit> $onClick;
    public final MediaFileEntry<?> $item;

    public ItemClickHandler(final Function1<MediaFileEntry<?>, Unit> $onClick, final MediaFileEntry<?> $item) {
        super(0);
        this.$onClick = $onClick;
        this.$item = $item;
    }

    @Override
    public final Object invoke() {
        this.$onClick.invoke(this.$item);
        return Unit.INSTANCE;
    }
}
