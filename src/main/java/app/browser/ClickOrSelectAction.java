/*
 * Decides what a tap on an item does from two flags captured when the action is built. Outside
 * selection mode, an unselected item is clicked; otherwise onSelect receives the flipped selection
 * state.
 */
package app.browser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClickOrSelectAction extends Lambda implements Function0 {
    public final Function0<Unit> onClick;

    public final Function1<Boolean, Unit> onSelect;

    public final boolean isSelected;
    public final boolean selectionMode;

    public ClickOrSelectAction(Function0 onClick, Function1 onSelect, boolean selectionMode, boolean isSelected) {
        super(0);
        this.selectionMode = selectionMode;
        this.isSelected = isSelected;
        this.onSelect = onSelect;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A selected item toggles even when selectionMode is false. For example, isSelected=true
        // calls onSelect(false), so a tap deselects instead of calling onClick.
        if (!this.selectionMode && !this.isSelected) {
            this.onClick.invoke();
        } else {
            this.onSelect.invoke(!this.isSelected);
        }
        return Unit.INSTANCE;
    }
}
