/*
 * Pairs a persistent list of path strings with an observable list of nodes, which
 * NodeRemovalObserver edits when a node's effect is disposed. The constructor rejects null for
 * either argument.
 */
package app.browser;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.PersistentList;

public final class SettingsPathScope implements SettingsScope {
    public final PersistentList<String> path;
    public final SnapshotStateList<SortableItem> nodes;

    public SettingsPathScope(PersistentList<String> path, SnapshotStateList<SortableItem> nodes) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(nodes, "nodes");
        this.path = path;
        this.nodes = nodes;
    }
}
