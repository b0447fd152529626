/*
 * AlbumGridItems creates one per grid cell and hands it to AlbumCard as onCheckedChange. A
 * checkbox toggle therefore reaches onSelect together with the entry that cell shows.
 */
package app.browser;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Turns a checkbox change into a call with both the album and the new checked value.
 */
public final class SelectionChangeLambda extends Lambda implements Function1 {
    public final Function2<AlbumEntry<?>, Boolean, Unit> $onSelectionChange;
    public final AlbumEntry<?> $album;

    public SelectionChangeLambda(Function2<AlbumEntry<?>, ? super Boolean, Unit> onSelectionChange, AlbumEntry<?> album) {
        super(1);
        this.$onSelectionChange = (Function2<AlbumEntry<?>, Boolean, Unit>) onSelectionChange;
        this.$album = album;
    }

    @Override
    public final Object invoke(Object checkedObj) {
        // Unboxing throws NullPointerException if the argument is null.
        boolean checked = (Boolean) checkedObj;
        this.$onSelectionChange.invoke(this.$album, checked);
        return Unit.INSTANCE;
    }
}
