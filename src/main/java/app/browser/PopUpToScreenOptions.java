/*
 * Navigation options block that, when a screen is given, pops the back stack up to and including
 * that screen's route, which is taken from its simple class name.
 */
package app.browser;

public final class PopUpToScreenOptions extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ScreenBase<Object, Object> node;

    public PopUpToScreenOptions(ScreenBase<Object, Object> screenBase) {
        super(1);
        this.node = screenBase;
    }

    @Override
    public Object invoke(Object obj) {
        androidx.navigation.NavOptionsBuilder builder = (androidx.navigation.NavOptionsBuilder) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "$this$navigate");
        ScreenBase<Object, Object> screenBase = this.node;
        // With a null screen the builder is left as is, so navigating adds the destination without
        // popping anything.
        if (screenBase != null) {
            builder.popUpTo(screenBase.getName(), PopUpToInclusive.INSTANCE);
        }
        return kotlin.Unit.INSTANCE;
    }

}
