/*
 * Fills a Material 3 navigation bar row with one NavigationBarItem per captured screen. The item
 * for the selected screen is marked selected. Each item gets a NavigationBarItemClick bound to the
 * NavController, that screen and the selected one, and its icon and label blocks ask the screen to
 * draw itself. An empty list emits no items.
 */
package app.browser;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class NavigationBarContent extends Lambda implements Function3 {
    public final List<ScreenBase<Object, Object>> $items;
    public final ScreenBase<Object, Object> $selected;
    public final NavController $scope;

    public NavigationBarContent(List<? extends ScreenBase<Object, Object>> items, ScreenBase<Object, Object> selected,
            NavController scope) {
        super(3);
        this.$items = (List<ScreenBase<Object, Object>>) (List) items;
        this.$selected = selected;
        this.$scope = scope;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        RowScope navigationBar = (RowScope) scopeObj;
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(navigationBar, "$this$NavigationBar");
        // If the 0xe bits were not supplied, 4 is added when the RowScope changed since the last
        // composition and 2 otherwise. With changed 16 and the same scope, dirty is 18 and 18 &
        // 0x5b is 18, so the row is skipped when allowed. A new scope gives 20, which masks to 16
        // and redraws.
        int dirty = (changed & 0xe) == 0 ? changed | (composer.changed(navigationBar) ? 4 : 2) : changed;
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Iterable<ScreenBase<Object, Object>> items = this.$items;
            ScreenBase<Object, Object> selected = this.$selected;
            NavController navController = this.$scope;
            for (ScreenBase<Object, Object> item : items) {
                boolean isSelected = true;
                // Selection uses reference identity, so an equal but distinct ScreenBase instance
                // is not marked selected.
                if (item != selected) {
                    isSelected = false;
                }
                // Only the 0xe bits of dirty are forwarded, so 20 gives 4, and they are combined
                // with fixed flags.
                NavigationBarKt.NavigationBarItem(navigationBar, isSelected,
                        new NavigationBarItemClick(navController, item, selected),
                        (Function2) ComposableLambdaKt.composableLambda(composer, 167383708, true, new NavigationBarIconLambda(item)), null, false,
                        (Function2) ComposableLambdaKt.composableLambda(composer, -1506568481, true, new NavigationBarLabelLambda(item)), false, null, null, composer,
                        dirty & 0xe | 0x180c00, 472);
            }
        }
        return Unit.INSTANCE;
    }
}
