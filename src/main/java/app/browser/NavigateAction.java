package app.browser;

/**
 * Navigation options that pop back to the given screen's route, including it.
 */
public final class NavigateAction extends s8.k_2 implements r8.l_2 {
    public final ScreenBase<Object, Object> node;

    public NavigateAction(ScreenBase<Object, Object> screenBase) {
        super(1);
        this.node = screenBase;
    }

    @Override
    public Object e0(Object obj) {
        v3.y_2 builder = (v3.y_2) obj;
        s8.j_2.e(builder, "$this$navigate");
        ScreenBase<Object, Object> screenBase = this.node;
        // With no screen, navigation proceeds without any popUpTo.
        if (screenBase != null) {
            // The route is the screen's simple class name, matching how screens are registered.
            builder.a(screenBase.getName(), PopUpToInclusive.INSTANCE);
        }
        return f8.l_2.a;
    }

}
