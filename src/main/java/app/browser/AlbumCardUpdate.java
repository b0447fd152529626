/*
 * Captures the arguments of one MediaGridsKt.AlbumCard call so that the block can run again with a
 * new composer and redraw the same card with the same item, flags and callbacks.
 */
package app.browser;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AlbumCardUpdate extends Lambda implements Function2 {
    public final AlbumEntry<?> item;
    public final boolean enabled;
    public final boolean selected;
    public final Function1<Boolean, Unit> onCheckedChange;
    public final Function0<Unit> onClick;
    public final int changed;

    public AlbumCardUpdate(AlbumEntry<?> item, boolean enabled, boolean selected,
            Function1<? super Boolean, Unit> onCheckedChange, Function0<Unit> onClick, int changed) {
        super(2);
        this.item = item;
        this.enabled = enabled;
        this.selected = selected;
        this.onCheckedChange = (Function1<Boolean, Unit>) onCheckedChange;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // The incoming int is read but not used. The stored changed value is passed instead with
        // bit 0 set, so 4 becomes 5 and 5 stays 5.
        MediaGridsKt.AlbumCard(item, enabled, selected, onCheckedChange, this.onClick, composer, changed | 1);
        return Unit.INSTANCE;
    }
}
