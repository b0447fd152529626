/*
 * Click action for one breadcrumb segment that reports the segment's path to $onSelect.
 * PathBreadcrumbItems remembers one per row and builds a new one when the node, the current key or
 * the callback changes.
 */
package app.browser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemSelectAction extends Lambda implements Function0 {
    public final Node $node;
    public final String $currentKey;
    public final Function1<String, Unit> $onSelect;

    public ItemSelectAction(final Node $node, final String $currentKey, final Function1<? super String, Unit> $onSelect) {
        super(0);
        this.$node = $node;
        this.$currentKey = $currentKey;
        this.$onSelect = (Function1<String, Unit>)$onSelect;
    }

    @Override
    public final Object invoke() {
        // Only report a selection when it differs from the current one
        if (!Intrinsics.areEqual(this.$node.getPath(), this.$currentKey)) {
            // Intrinsics.areEqual is null-aware, so a null current key never equals a non-null
            // path and the callback fires.
            this.$onSelect.invoke(this.$node.getPath());
        }
        return Unit.INSTANCE;
    }
}
