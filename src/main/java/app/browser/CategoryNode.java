/*
 * Immutable sortable entry for a settings category, holding a name, a path of strings and an
 * order. Its priority is fixed at 2 and is read through getPriority.
 */
package app.browser;

import kotlinx.collections.immutable.PersistentList;

public final class CategoryNode implements SortableItem {
    public final String name;
    public final int order;
    public final int priority;
    public final PersistentList<String> path;

    /**
     * name and path throw on null; order may be any int, including negative.
     */
    public CategoryNode(String name, PersistentList<String> path, int order) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "path");
        this.name = name;
        this.path = path;
        this.order = order;
        // Every CategoryNode gets priority 2, the only field not taken from the constructor, while
        // SettingNode uses 3.
        this.priority = 2;
       
    }

    public int getPriority() {
        return this.priority;
    }

    /**
     * Throws ClassCastException when compared with anything that is not a SortableItem.
     */
    public int compareTo(SortableItem other) {
     
        // Delegates entirely to the shared compareItems, so ordering rules live there rather than
        // in this class.
        return SortableItem.SortableItemComparator.compareItems(this, other);
    }

    public PersistentList<String> getPath() {
        return this.path;
    }

    public int getOrder() {
        return this.order;
    }

    /**
     * Equal only when name, path and order all match; the fixed priority is not compared.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryNode)) {
            return false;
        }
        CategoryNode categoryNode = (CategoryNode) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, categoryNode.name)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.path, categoryNode.path)) {
            return false;
        }
        if (this.order == categoryNode.order) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Example: a name hash of 5, a path hash of 2 and an order of 7 give (5*31 + 2)*31 + 7 =
        // 4874. Priority is left out, matching equals.
        return (((this.name.hashCode() * 31) + this.path.hashCode()) * 31 + Integer.hashCode(this.order));
    }

    public String toString() {
        return "CategoryNode(name=" + this.name + ", path=" + this.path + ", order=" + this.order + ')';
    }

}
