/*
 * Adapts a typed Boolean callback to Kotlin's untyped Function1 shape. invoke unboxes the
 * argument, forwards it and returns Unit.
 */
package app.browser;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanCallbackAdapter extends Lambda implements Function1 {
    public final Function1<Boolean, Unit> callback;

    public BooleanCallbackAdapter(Function1<? super Boolean, Unit> callback) {
        super(1);
        this.callback = (Function1<Boolean, Unit>) callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // A null or non-Boolean argument throws during the cast or unboxing, before the callback
        // runs.
        boolean value = ((Boolean) p0).booleanValue();
        this.callback.invoke(value);
        return Unit.INSTANCE;
    }
}
