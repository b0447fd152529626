package app.browser;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Turns a checkbox change into a call with both the rule and the new checked value.
 */
public final class SelectionChangeLambda extends Lambda implements Function1 {
    public final Function2<SettingEntry<?>, Boolean, Unit> $onSelectionChange;
    public final SettingEntry<?> $rule;

    public SelectionChangeLambda(Function2<SettingEntry<?>, ? super Boolean, Unit> onClick, SettingEntry<?> rule) {
        super(1);
        this.$onSelectionChange = (Function2<SettingEntry<?>, Boolean, Unit>) onClick;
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
