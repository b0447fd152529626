/*
 * No-argument callback that reports the opposite of the captured checked flag to onChange, so each
 * call asks the listener to flip the state.
 */
package app.browser;

public final class ToggleCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final boolean checked;
    public final kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> onChange;
    public ToggleCallback(kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onChange, boolean checked) {
        super(0);
        this.onChange = (kotlin.jvm.functions.Function1<Boolean, kotlin.Unit>) onChange;
        this.checked = checked;
    }

    @Override
    public final Object invoke() {
        // true ^ checked equals !checked, so true sends false and false sends true. The flag is
        // fixed when the callback is created.
        this.onChange.invoke(Boolean.valueOf(true ^ this.checked));
        return kotlin.Unit.INSTANCE;
    }
}
