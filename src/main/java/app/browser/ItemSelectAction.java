package app.browser;

import f8.Unit;
import r8.Function0;
import r8.Function1;
import s8.Intrinsics;
import s8.Lambda;

/**
 * Click action for one segment of the path.
 */
public final class ItemSelectAction extends Lambda implements Function0 {
    public final TreeNode $node;
    public final String $currentKey;
    public final Function1<String, Unit> $onSelect;

    public ItemSelectAction(final TreeNode $node, final String $currentKey, final Function1<? super String, Unit> $onSelect) {
        this.$node = $node;
        this.$currentKey = $currentKey;
        this.$onSelect = (Function1<String, Unit>)$onSelect;
        super(0);
    }

    @Override
    public final Object invoke() {
        // Only report a selection when it differs from the current one
        if (!Intrinsics.areEqual(this.$node.key, this.$currentKey)) {
            this.$onSelect.invoke(this.$node.key);
        }
        return Unit.INSTANCE;
    }
}
