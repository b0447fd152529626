package app.browser;

import f8.Unit;
import r8.Function0;
import r8.Function1;
import s8.Lambda;

/**
 * Click action that passes its captured rule to the click callback.
 */
public final class ItemClickLambda extends Lambda implements Function0 {
    public final Function1<DomainRule<?>, Unit> $onClick;
    public final DomainRule<?> $item;

    public ItemClickLambda(Function1<DomainRule<?>, Unit> onClick, DomainRule<?> item) {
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
