/*
 * Renders one cell of a lazy album grid. Given the grid scope and an index, it fetches that entry
 * from the captured list and draws it with MediaGridsKt.AlbumCard. The selected flag comes from
 * isSelected through derivedStateOf. IsSelectedLambda, SelectionChangeLambda and ItemClickLambda
 * each bind a callback to the fetched entry, so every handler reports that entry.
 */
package app.browser;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.collections.immutable.ImmutableList;

public final class AlbumGridItems extends Lambda implements Function4 {
    public final ImmutableList<AlbumEntry<?>> $items;
    public final boolean $enabled;
    public final int flags;
    public final Function1<AlbumEntry<?>, Boolean> isSelected;
    public final Function2<AlbumEntry<?>, Boolean, Unit> onSelect;
    public final Function1<AlbumEntry<?>, Unit> onClick;

    /**
     * Argument order differs from field order: onClick comes before onSelect, and items and
     * enabled come last.
     */
    public AlbumGridItems(int flags, Function1 isSelected, Function1 onClick, Function2 onSelect, ImmutableList items,
            boolean enabled) {
        super(4);
        this.$items = items;
        this.$enabled = enabled;
        this.flags = flags;
        this.isSelected = isSelected;
        this.onSelect = onSelect;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scopeObj, Object indexObj, Object composerObj, Object changedObj) {
        LazyGridItemScope scope = (LazyGridItemScope) scopeObj;
        int index = ((Number) indexObj).intValue();
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$items");
        // If the caller left the 0x70 bits of changed unset, they are filled from
        // composer.changed(index): 32 when the index differs from last time, 16 otherwise. With
        // changed 128 and an unchanged index this gives 144, and 144 & 0x2d1 is 144, so the cell
        // is skipped when the composer allows it. A changed index gives 160, which masks to 128
        // and redraws.
        if ((((changed & 0x70) == 0 ? changed | (composer.changed(index) ? 32 : 16) : changed) & 0x2d1) == 144
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AlbumEntry<?> item = this.$items.get(index);
            // Only the 0x70 bits of the captured flags reach AlbumCard, so flags 0x35 passes 0x30.
            MediaGridsKt.AlbumCard(item, this.$enabled,
                    (Boolean) SnapshotStateKt.derivedStateOf(new IsSelectedLambda(this.isSelected, item)).getValue(),
                    new SelectionChangeLambda(this.onSelect, item), new ItemClickLambda(this.onClick, item), composer,
                    this.flags & 0x70);
        }
        return Unit.INSTANCE;
    }
}
