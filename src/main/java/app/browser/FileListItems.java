/*
 * Composes one file row of a lazy list from the element at the given index. It reads the element's
 * name, path, size, modified time and a boolean flag through the supplied lookups and draws them
 * with FileBrowserKt.SelectableFileItem. The click and selection callbacks passed there are bound
 * to that element. The row shows as selected when its subtitle string is in $keys. Composition is
 * skipped when the change bits show neither the scope nor the index changed and the composer
 * allows skipping.
 */
package app.browser;

import app.ui.ComposeCalls;
import java.io.InputStream;
import java.util.List;
import java.util.Set;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FileListItems extends Lambda implements kotlin.jvm.functions.Function4 {
    public final int $flags;
    public final List<Object> $items;
    public final Set<String> $keys;
    public final boolean $padding;
    public final Function1<Object, String> $subtitleProvider;
    public final Function1<Object, String> $titleProvider;
    public final Function1<Object, Long> $updatedProvider;
    public final Function1<Object, Boolean> checkedProvider;
    public final Function1<Object, Long> lengthProvider;
    public final Function1<Object, Unit> onClick;
    public final Function2<Object, Boolean, Unit> onSelect;
    public final Function1<Object, InputStream> streamProvider;

    public FileListItems(
        final List<Object> $items,
        final Function1<Object, Boolean> $checkedProvider,
        final Function1<Object, String> $titleProvider,
        final Function1<Object, String> $subtitleProvider,
        final Function1<Object, Long> $lengthProvider,
        final Function1<Object, Long> $updatedProvider,
        final Function1<Object, InputStream> $streamProvider,
        final boolean $padding,
        final Set<String> $keys,
        final int $flags,
        final Function1<Object, Unit> $onClick,
        final Function2<Object, Boolean, Unit> $onSelect
    ) {
        super(4);
        this.$items = $items;
        this.checkedProvider = $checkedProvider;
        this.$titleProvider = $titleProvider;
        this.$subtitleProvider = $subtitleProvider;
        this.lengthProvider = $lengthProvider;
        this.$updatedProvider = $updatedProvider;
        this.streamProvider = $streamProvider;
        this.$padding = $padding;
        this.$keys = $keys;
        this.$flags = $flags;
        this.onClick = $onClick;
        this.onSelect = $onSelect;
    }

    @Override
    public final Object invoke(final Object o, final Object o1, final Object o2, final Object o3) {
        final LazyItemScope $this$items = (LazyItemScope) o;
        final int index = ((Number) o1).intValue();
        final Composer composer = (Composer) o2;
        int $changed = ((Number) o3).intValue();
        Intrinsics.checkNotNullParameter((Object)$this$items, "$this$items");
        // Each unset bit group is filled by asking the composer whether the scope, and below that
        // the index, changed: 4 or 32 records a change, 2 or 16 records none.
        if (($changed & 0xE) == 0x0) {
            $changed |= (composer.changed((Object)$this$items) ? 4 : 2);
        }
        if (($changed & 0x70) == 0x0) {
            $changed |= (composer.changed(index) ? 32 : 16);
        }
        if (($changed & 0x2DB) != 0x92 || !composer.getSkipping()) {
            final Object objectValue = this.$items.get(index);
            // A second mask keeps only the scope bits and then records whether the element object
            // itself changed, so a different object at the same index is not skipped.
            int $dirty = $changed & 0xE;
            if (($dirty & 0x70) == 0x0) {
                $dirty |= (composer.changed(objectValue) ? 32 : 16);
            }
            if (($dirty & 0x2D1) != 0x90 || !composer.getSkipping()) {
                // The boolean lookup sets the directory flag and also decides whether
                // lengthProvider is called at all; flagged entries never reach it.
                final boolean isDirectory = (Boolean)this.checkedProvider.invoke(objectValue);
                final String name = (String)this.$titleProvider.invoke(objectValue);
                final String path = (String)this.$subtitleProvider.invoke(objectValue);
                // -1 stands for "no length" on flagged entries
                final long size = isDirectory ? -1L : ((Number)this.lengthProvider.invoke(objectValue)).longValue();
                final long lastModified = ((Number)this.$updatedProvider.invoke(objectValue)).longValue();
                final Function1<Object, InputStream> streamProvider = this.streamProvider;
                // A StreamSupplier is built only when a stream lookup was given, otherwise null is
                // passed. The subtitle lookup runs twice: once for the path and once for the $keys
                // membership test. The modifier adds padding of 5, and $flags is shifted left by 9
                // and masked before it is passed as the callee's change bits.
                FileBrowserKt.SelectableFileItem(name, path, size, lastModified, isDirectory,
                        streamProvider != null ? new StreamSupplier(objectValue, streamProvider) : null, this.$padding,
                        this.$keys.contains(this.$subtitleProvider.invoke(objectValue)),
                        new ActionInvoker(objectValue, this.onClick), new ValueCallback(objectValue, this.onSelect),
                        ComposeCalls.padding(Modifier.Companion, 5, 0.0F), composer, this.$flags << 9 & 0x380000, 6, 0);
            } else {
                // A skipped row keeps its previous output.
                composer.skipToGroupEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
