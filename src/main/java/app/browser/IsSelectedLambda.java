package app.browser;

import r8.Function0;
import r8.Function1;
import s8.Lambda;

/**
 * Supplies the selection state of one item for a derived state. The callback is evaluated again
 * each time that state is read.
 */
public final class IsSelectedLambda extends Lambda implements Function0 {
    public final Function1<DomainRule<?>, Boolean> callback;
    public final DomainRule<?> item;

    public IsSelectedLambda(Function1<DomainRule<?>, Boolean> callback, DomainRule<?> item) {
        super(0);
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // A null result from the callback would make this unboxing throw.
        return (Boolean) callback.invoke(item);
    }
}
