package app.browser;

import b9.PersistentItems;
import q0.StateList;
import s8.Intrinsics;

/**
 * Pairs a path with its observable node list. Both must be non-null.
 */
public final class NavNode implements SettingsScope {
    public final PersistentItems<String> path;
    /**
     * Observable list. Removals made by the removal observer trigger recomposition of its readers.
     */
    public final StateList<SortableItem> nodes;

    public NavNode(PersistentItems<String> path, StateList<SortableItem> nodes) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(nodes, "nodes");
        this.path = path;
        this.nodes = nodes;
    }
}
