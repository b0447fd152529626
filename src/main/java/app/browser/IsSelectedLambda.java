/*
 * Zero-argument supplier that answers whether one captured entry is selected. AlbumGridItems
 * passes it to derivedStateOf, so the derived state's value comes from calling the selection
 * callback with that entry.
 */
package app.browser;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IsSelectedLambda extends Lambda implements Function0 {
    public final Function1<AlbumEntry<?>, Boolean> callback;
    public final AlbumEntry<?> item;

    public IsSelectedLambda(Function1<AlbumEntry<?>, Boolean> callback, AlbumEntry<?> item) {
        super(0);
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        return (Boolean) callback.invoke(item);
    }
}
