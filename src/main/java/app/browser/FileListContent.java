/*
 * Fills a lazy column with an optional parent-directory header row and then one row per item. It
 * holds the list, the header's title and navigation callback, and a set of per-item lookup
 * functions. It hands the header values to ParentDirItem and the row values to FileListItems. Row
 * keys come from keyProvider, and the same function becomes FileListItems' subtitle lookup, so the
 * row key, the shown path and the selection test against keys all use one string.
 */
package app.browser;

import java.io.InputStream;
import java.util.List;
import java.util.Set;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FileListContent extends Lambda implements Function1 {
    public final boolean $hideHeader;
    public final List<Object> $items;
    public final String $title;
    public final Function1<String, Unit> onNavigate;
    public final int $flags;
    public final int $extraFlags;
    public final Function1<Object, String> keyProvider;
    public final Function1<Object, Boolean> checkedProvider;
    public final Function1<Object, String> titleProvider;
    public final Function1<Object, Long> lengthProvider;
    public final Function1<Object, Long> timeProvider;
    public final Function1<Object, InputStream> streamProvider;
    public final boolean $searchable;
    public final Set<String> keys;
    public final Function1<Object, Unit> $onItemClick;
    public final Function2<Object, Boolean, Unit> $onItemLongClick;

    public FileListContent(
        final boolean $hideHeader,
        final List<Object> $items,
        final String $title,
        final Function1<? super String, Unit> $onNavigate,
        final int $flags,
        final int $extraFlags,
        final Function1<Object, String> $keyProvider,
        final Function1<Object, Boolean> $checkedProvider,
        final Function1<Object, String> $titleProvider,
        final Function1<Object, Long> $lengthProvider,
        final Function1<Object, Long> $timeProvider,
        final Function1<Object, ? extends InputStream> $streamProvider,
        final boolean $searchable,
        final Set<String> $keys,
        final Function1<Object, Unit> $onItemClick,
        final Function2<Object, ? super Boolean, Unit> $onItemLongClick
    ) {
        // Arity 1: it is invoked once with the lazy column's scope as its only argument.
        super(1);
        this.$hideHeader = $hideHeader;
        this.$items = $items;
        this.$title = $title;
        this.onNavigate = (Function1<String, Unit>)$onNavigate;
        this.$flags = $flags;
        this.$extraFlags = $extraFlags;
        this.keyProvider = $keyProvider;
        this.checkedProvider = $checkedProvider;
        this.titleProvider = $titleProvider;
        this.lengthProvider = $lengthProvider;
        this.timeProvider = $timeProvider;
        this.streamProvider = (Function1<Object, InputStream>)$streamProvider;
        this.$searchable = $searchable;
        this.keys = $keys;
        this.$onItemClick = $onItemClick;
        this.$onItemLongClick = (Function2<Object, Boolean, Unit>)$onItemLongClick;
    }

    @Override
    public final Object invoke(final Object o) {
        final LazyListScope $this$LazyColumn = (LazyListScope) o;
        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
        // When $hideHeader is true the list starts with the first item; otherwise the header goes
        // in as a single item with no key ahead of all rows.
        if (!this.$hideHeader) {
            $this$LazyColumn.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1744187915, true,
                    new ParentDirItem(this.$title, this.onNavigate, this.$flags, this.$extraFlags)));
        }
        final List<Object> items = this.$items;
        final MapToString keyMapping = new MapToString(this.keyProvider);
        // Row count is read from items.size() once here, and the key function, content-type
        // function and FileListItems all index the same list, so a list shorter than this count at
        // row composition makes get(index) throw. In the arguments to FileListItems, $searchable
        // becomes its padding flag, timeProvider its updated-time lookup, and $onItemClick and
        // $onItemLongClick its onClick and onSelect.
        $this$LazyColumn.items(items.size(), new IndexedMapper(items, keyMapping), new ListAccessor(items),
                (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new FileListItems(items, this.checkedProvider,
                        this.titleProvider, this.keyProvider, this.lengthProvider, this.timeProvider, this.streamProvider,
                        this.$searchable, this.keys, this.$flags, this.$onItemClick, this.$onItemLongClick)));
        return Unit.INSTANCE;
    }
}
