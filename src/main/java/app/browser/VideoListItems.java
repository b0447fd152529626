/*
 * Composes the video row at a given index of an immutable list and hands VideoListItem the entry,
 * the enabled flag, its checked state and two callbacks bound to that entry. The checked state is
 * read through derivedStateOf over a CheckedStateLambda. CheckedChangeHandler and ItemClickHandler
 * bind the entry, so the shared callbacks learn which entry acted.
 */
package app.browser;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyItemScope;

/**
 * Draws one video row with a checked state derived from the provider.
 */
public final class VideoListItems extends Lambda implements kotlin.jvm.functions.Function4 {
    public final kotlinx.collections.immutable.ImmutableList<MediaFileEntry<?>> $items;
    public final boolean $enabled;
    public final int $flags;
    public final Function1<MediaFileEntry<?>, Boolean> isCheckedProvider;
    public final Function1<MediaFileEntry<?>, Unit> onClick;
    public final Function2<MediaFileEntry<?>, Boolean, Unit> onCheckedChange;

    public VideoListItems(
        final int $flags,
        final Function1 isCheckedProvider,
        final Function1 $onClick,
        final Function2 $onCheckedChange,
        final kotlinx.collections.immutable.ImmutableList $items,
        final boolean $enabled
    ) {
        super(4);
        this.$items = $items;
        this.$enabled = $enabled;
        this.$flags = $flags;
        this.isCheckedProvider = isCheckedProvider;
        this.onCheckedChange = $onCheckedChange;
        this.onClick = $onClick;
    }

    @Override
    public final Object invoke(final Object o, final Object o1, final Object o2, final Object o3) {
        final LazyItemScope lazyItemScope = (LazyItemScope) o;
        final int index = ((Number) o1).intValue();
        final Composer composer = (Composer) o2;
        int $changed = ((Number) o3).intValue();
        Intrinsics.checkNotNullParameter((Object)lazyItemScope, "$this$items");
        // Only the index is tested for change; when its bits show no change and the composer
        // allows skipping, the row keeps its previous output.
        if (($changed & 0x70) == 0x0) {
            $changed |= (composer.changed(index) ? 32 : 16);
        }
        if (($changed & 0x2D1) == 0x90 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            final MediaFileEntry videoItem = this.$items.get(index);
            // Each composition of the row creates a new derived state and new handler objects.
            // Only the bits of $flags under 0x70 are passed as the change mask.
            MediaGridsKt.VideoListItem(videoItem, this.$enabled, (Boolean)androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new CheckedStateLambda(this.isCheckedProvider, videoItem)).getValue(), new CheckedChangeHandler(this.onCheckedChange, videoItem), new ItemClickHandler(this.onClick, videoItem), composer, this.$flags & 0x70);
        }
        return Unit.INSTANCE;
    }
}
