/*
 * Wraps a selection callback as a no-argument action that reports the opposite of the selected
 * state captured at construction.
 */
package app.browser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectionToggleAction extends Lambda implements Function0 {
    public final Function1<Boolean, Unit> onSelectedChange;
    public final boolean selected;

    public SelectionToggleAction(Function1<? super Boolean, Unit> onSelectedChange, boolean selected) {
        super(0);
        this.onSelectedChange = (Function1<Boolean, Unit>) onSelectedChange;
        this.selected = selected;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The flag is fixed when the object is built, so every invoke sends the same value; for
        // example, selected=false always sends true.
        this.onSelectedChange.invoke(!this.selected);
        return Unit.INSTANCE;
    }
}
