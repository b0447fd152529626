/*
 * Maps a list position to the path of the node at that position; an index outside the list throws
 * from ArrayList.get.
 */
package app.browser;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TitleLookup extends Lambda implements Function1 {
    public final ArrayList<Node> $nodes;

    public TitleLookup(final ArrayList<Node> $nodes) {
        super(1);
        this.$nodes = $nodes;
    }

    @Override
    public final Object invoke(final Object o) {
        final int index = ((Number) o).intValue();
        return this.$nodes.get(index).getPath();
    }
}
