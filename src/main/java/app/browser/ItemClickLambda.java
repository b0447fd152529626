/*
 * AlbumGridItems creates one per grid cell and gives it to AlbumCard as onClick. Tapping a card
 * therefore calls the grid's click callback with the entry that cell was built for.
 */
package app.browser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click action that passes its captured album to the click callback.
 */
public final class ItemClickLambda extends Lambda implements Function0 {
    public final Function1<AlbumEntry<?>, Unit> $onClick;
    public final AlbumEntry<?> $item;

    public ItemClickLambda(Function1<AlbumEntry<?>, Unit> onClick, AlbumEntry<?> item) {
        super(0);
        this.$onClick = onClick;
        this.$item = item;
    }

    @Override
    public final Object invoke() {
        // The callback's own result is dropped, and Unit is always returned.
        this.$onClick.invoke(this.$item);
        return Unit.INSTANCE;
    }
}
