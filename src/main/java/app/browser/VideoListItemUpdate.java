/*
 * Holds the arguments of one VideoListItem call so the call can run again later with whatever
 * composer is supplied. The constructor takes $changed first and the callbacks as onClick then
 * onCheckedChange, while VideoListItem receives onCheckedChange before onClick.
 */
package app.browser;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Recomposition entry point that draws one video row again with the captured arguments.
 */
public final class VideoListItemUpdate extends Lambda implements kotlin.jvm.functions.Function2 {
    public final MediaFileEntry $item;
    public final boolean $enabled;
    public final boolean $checked;
    public final Function1<Boolean, Unit> $onCheckedChange;
    public final Function0<Unit> $onClick;
    public final int $changed;

    public VideoListItemUpdate(
        final int $changed,
        final MediaFileEntry $item,
        final Function0 $onClick,
        final Function1 $onCheckedChange,
        final boolean $enabled,
        final boolean $checked
    ) {
        super(2);
        this.$item = $item;
        this.$enabled = $enabled;
        this.$checked = $checked;
        this.$onCheckedChange = $onCheckedChange;
        this.$onClick = $onClick;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final Composer composer = (Composer) o;
        ((Number) o1).intValue();
        // The captured change bits are passed with the lowest bit set.
        MediaGridsKt.VideoListItem(this.$item, this.$enabled, this.$checked, this.$onCheckedChange, this.$onClick, composer, this.$changed | 1);
        return Unit.INSTANCE;
    }
}
