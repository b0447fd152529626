/*
 * Wraps a per-entry checked lookup as a no-argument function, so the current checked state of one
 * fixed entry can be read again on demand, as VideoListItems does through a derived state.
 */
package app.browser;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CheckedStateLambda extends Lambda implements Function0 {
    public final MediaFileEntry<?> $item;
    public final Function1<MediaFileEntry<?>, Boolean> $isCheckedProvider;

    public CheckedStateLambda(final Function1<MediaFileEntry<?>, Boolean> $isCheckedProvider, final MediaFileEntry<?> $item) {
        super(0);
        this.$isCheckedProvider = $isCheckedProvider;
        this.$item = $item;
    }

    @Override
    public final Object invoke() {
        return (Boolean) this.$isCheckedProvider.invoke(this.$item);
    }
}
