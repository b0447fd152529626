package app.browser;

import b9.ReadOnlyList;
import ba.SnapshotStates;
import f8.Unit;
import g0.Composer;
import r8.Function1;
import r8.Function2;
import r8.Function4;
import s8.Intrinsics;
import s8.Lambda;
import v.LazyItemScope;

/**
 * Item factory for a lazy list. Each call draws the album card for the given index.
 */
public final class NavListItems extends Lambda implements Function4 {
    public final ReadOnlyList<DomainRule<?>> $items;
    public final boolean $enabled;
    public final int flags;
    public final Function1<DomainRule<?>, Boolean> onSelect;
    public final Function2<DomainRule<?>, Boolean, Unit> onChange;
    public final Function1<DomainRule<?>, Unit> onClick;

    public NavListItems(int flags, Function1 onSelect, Function1 onClick, Function2 onChange, ReadOnlyList items,
            boolean enabled) {
        super(4);
        this.$items = items;
        this.$enabled = enabled;
        this.flags = flags;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scopeObj, Object indexObj, Object composerObj, Object changedObj) {
        LazyItemScope scope = (LazyItemScope) scopeObj;
        int index = ((Number) indexObj).intValue();
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$items");
        // If the index slot is unset, the index is compared, giving 32 when changed and 16 when
        // the same. The mask 0x2d1 equal to 144 then means the item may be skipped.
        if ((((changed & 0x70) == 0 ? changed | (composer.changed(index) ? 32 : 16) : changed) & 0x2d1) == 144
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The index must be within the list. The lazy list is expected to ask only for indexes
            // up to its count.
            DomainRule<?> item = this.$items.get(index);
            // The selection is read through a derived state, so changes to the selection recompose
            // only the cards whose result changes. Only bits 0x70 of the captured flags are
            // forwarded.
            MediaGridsKt.AlbumCard(item, this.$enabled,
                    (Boolean) SnapshotStates.derivedStateOf(new IsSelectedLambda(this.onSelect, item)).getValue(),
                    new SelectionChangeLambda(this.onChange, item), new ItemClickLambda(this.onClick, item), composer,
                    this.flags & 0x70);
        }
        return Unit.INSTANCE;
    }
}
