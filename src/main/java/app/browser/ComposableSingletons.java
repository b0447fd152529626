/*
 * Creates, once when the class initializes, the shared ComposableLambda wrappers for the
 * parameterless content blocks. Callers read these static fields instead of wrapping the same
 * singletons again.
 */
package app.browser;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletons {
    /**
     * composableLambdaInstance takes a fixed integer key, a tracked flag and the block, in that
     * order. Passing false makes each of these an untracked instance.
     */
    public static ComposableLambda emptyContent = ComposableLambdaKt.composableLambdaInstance(-1565375729, false, EmptyContentLambda.INSTANCE);
    public static ComposableLambda emptyRow = ComposableLambdaKt.composableLambdaInstance(-2886113, false, EmptyRowLambda.INSTANCE);
    public static ComposableLambda emptyColumn = ComposableLambdaKt.composableLambdaInstance(-1952888990, false, EmptyColumnLambda.INSTANCE);
    public static ComposableLambda navItem = ComposableLambdaKt.composableLambdaInstance(822271940, false, NavItemLambda.INSTANCE);
    public static ComposableLambda navLabel = ComposableLambdaKt.composableLambdaInstance(-1106901082, false, NavLabelLambda.INSTANCE);
    public static ComposableLambda moreApps = ComposableLambdaKt.composableLambdaInstance(1090268947, false, MoreAppsLambda.INSTANCE);

    static {
        ComposableLambdaKt.composableLambdaInstance(-1777408334, false, PhoneIconLambda.INSTANCE);
    }
}
