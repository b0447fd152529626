package app.browser;

import java.util.ArrayList;

import s8.Lambda;

/**
 * Maps a row index to the key of that node; an index outside the list throws.
 */
public final class TitleLookup extends Lambda implements r8.Function1 {
    public final ArrayList<TreeNode> $nodes;

    public TitleLookup(final ArrayList<TreeNode> $nodes) {
        this.$nodes = $nodes;
        super(1);
    }

    @Override
    public final Object invoke(final Object o) {
        final int index = ((Number) o).intValue();
        return this.$nodes.get(index).key;
    }
}
