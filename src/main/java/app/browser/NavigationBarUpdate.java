/*
 * Captures the screens, the selected screen, the NavHostController and the changed flags of one
 * renderNavigationBar call. Invoking it with a composer reruns that call with the same arguments
 * and only the flags adjusted.
 */
package app.browser;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavHostController;

import java.util.List;

/**
 * Restart block that redraws the navigation bar with the arguments it captured.
 */
public final class NavigationBarUpdate extends Lambda implements Function2 {
    public final List<ScreenBase<Object, Object>> $items;
    public final ScreenBase<Object, Object> $selected;
    public final NavHostController $scope;
    public final int $$changed;

    public NavigationBarUpdate(List<? extends ScreenBase<Object, Object>> items, ScreenBase<Object, Object> selected,
            NavHostController scope, int flags) {
        super(2);
        this.$items = (List<ScreenBase<Object, Object>>) (List) items;
        this.$selected = selected;
        this.$scope = scope;
        this.$$changed = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // The incoming int is ignored. The stored flags gain bit 0, so 6 becomes 7, while the
        // other bits pass as captured.
        NavigationKt.renderNavigationBar(this.$items, this.$selected, this.$scope, composer, this.$$changed | 1);
        return Unit.INSTANCE;
    }
}
