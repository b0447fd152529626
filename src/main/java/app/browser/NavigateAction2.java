package app.browser;

import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Click action for a navigation bar entry. The current route's name is the destination, and the
 * next route is passed on to the navigation options.
 */
public final class NavigateAction2 extends Lambda implements Function0 {
    public final NavController $this_item;
    public final ScreenBase<Object, Object> $currentRoute;
    public final ScreenBase<Object, Object> $nextRoute;

    public NavigateAction2(NavController navController, ScreenBase<Object, Object> currentRoute,
            ScreenBase<Object, Object> nextRoute) {
        super(0);
        this.$this_item = navController;
        this.$currentRoute = currentRoute;
        this.$nextRoute = nextRoute;
    }

    @Override
    public final Object invoke() {
        // The navigation bar passes the tapped item as the current route and the selected screen
        // as the next route, so the target is the tapped item's name.
        this.$this_item.navigate(this.$currentRoute.getName(), new NavigateAction(this.$nextRoute));
        return Unit.INSTANCE;
    }
}
