/*
 * Disposal handle: when its effect leaves composition, it removes the captured node from the nodes
 * list of the shared SettingsPathScope.
 */
package app.browser;

import androidx.compose.runtime.DisposableEffectResult;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class NodeRemovalObserver implements DisposableEffectResult {
    public final SettingsPathScope scope;
    public final SortableItem node;

    public NodeRemovalObserver(SettingsPathScope scope, SortableItem node) {
        this.scope = scope;
        this.node = node;
    }

    @Override
    public final void dispose() {
        Iterable nodes = this.scope.nodes;
        SortableItem target = this.node;
        Intrinsics.checkNotNullParameter(nodes, "<this>");
        Iterator iterator = nodes.iterator();
        // Remove the first entry that is this very node
        while (iterator.hasNext()) {
            SortableItem item = (SortableItem) iterator.next();
            Intrinsics.checkNotNullParameter(item, "it");
            // Comparison is by identity, so an equal but distinct SortableItem is left in place.
            if (item == target) {
                iterator.remove();
                // Stopping after one removal means a node listed twice keeps one entry. If the
                // node is absent, the list is unchanged.
                break;
            }
        }
    }
}
