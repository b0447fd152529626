package app.browser;

import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Click action for a navigation bar entry. The tapped item's name is the destination, and the
 * selected screen is passed on to the navigation options.
 */
public final class NavigationBarItemClick extends Lambda implements Function0 {
    public final NavController $navController;
    public final ScreenBase<Object, Object> $item;
    /**
     * This may be null, and PopUpToScreenOptions then adds no popUpTo.
     */
    public final ScreenBase<Object, Object> $selected;

    public NavigationBarItemClick(NavController navController, ScreenBase<Object, Object> item,
            ScreenBase<Object, Object> selected) {
        // The arity is 0, so it is called with no arguments as the click handler.
        super(0);
        this.$navController = navController;
        this.$item = item;
        this.$selected = selected;
    }

    @Override
    public final Object invoke() {
        // The navigation bar passes the tapped item and the selected screen, so the target is the
        // tapped item's name.
        this.$navController.navigate(this.$item.getName(), new PopUpToScreenOptions(this.$selected));
        return Unit.INSTANCE;
    }
}
