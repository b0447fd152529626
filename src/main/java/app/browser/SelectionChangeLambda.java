package app.browser;

import f8.Unit;
import r8.Function1;
import r8.Function2;
import s8.Lambda;

/**
 * Turns a checkbox change into a call with both the rule and the new checked value.
 */
public final class SelectionChangeLambda extends Lambda implements Function1 {
    public final Function2<DomainRule<?>, Boolean, Unit> $onSelectionChange;
    public final DomainRule<?> $rule;

    public SelectionChangeLambda(Function2<DomainRule<?>, ? super Boolean, Unit> onClick, DomainRule<?> rule) {
        super(1);
        this.$onSelectionChange = (Function2<DomainRule<?>, Boolean, Unit>) onClick;
        this.$rule = rule;
    }

    @Override
    public final Object invoke(Object checkedObj) {
        // Unboxing throws if the value passed in is null.
        boolean checked = (Boolean) checkedObj;
        this.$onSelectionChange.invoke(this.$rule, checked);
        return Unit.INSTANCE;
    }
}
