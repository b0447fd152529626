package app.browser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click action that passes its captured rule to the click callback.
 */
public final class ItemClickLambda extends Lambda implements Function0 {
    public final Function1<SettingEntry<?>, Unit> $onClick;
    public final SettingEntry<?> $item;

    public ItemClickLambda(Function1<SettingEntry<?>, Unit> onClick, SettingEntry<?> item) {
        super(0);
        this.$onClick = onClick;
        this.$item = item;
    }

    @Override
    public final Object invoke() {
        this.$onClick.invoke(this.$item);
        return Unit.INSTANCE;
    }
}
