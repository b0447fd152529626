package app.browser;

import androidx.activity.result.f_2;
import n0.ComposableLambda;

public final class ComposableSingletons {
    /**
     * Each field wraps one shared lambda instance under a fixed integer key, so every use of that
     * field reuses the same object.
     */
    public static ComposableLambda emptyContent = f_2.K(-1565375729, EmptyContentLambda.INSTANCE, false);
    public static ComposableLambda emptyRow = f_2.K(-2886113, EmptyRowLambda.INSTANCE, false);
    public static ComposableLambda emptyColumn = f_2.K(-1952888990, EmptyColumnLambda.INSTANCE, false);
    public static ComposableLambda navItem = f_2.K(822271940, NavItemLambda.INSTANCE, false);
    public static ComposableLambda navLabel = f_2.K(-1106901082, NavLabelLambda.INSTANCE, false);
    public static ComposableLambda moreApps = f_2.K(1090268947, MoreAppsLambda.INSTANCE, false);

    static {
        // The result of this call is not stored. The phone icon lambda is registered but no field
        // here can reach it.
        f_2.K(-1777408334, PhoneIconLambda.INSTANCE, false);
    }
}
