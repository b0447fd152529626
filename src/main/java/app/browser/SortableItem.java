/*
 * Items in a sortable tree expose a priority, an order and a path, and compareItems defines how
 * two of them rank.
 */
package app.browser;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.PersistentList;

public interface SortableItem extends Comparable<SortableItem> {
   int getPriority();

   PersistentList<String> getPath();

   int getOrder();

   public static final class SortableItemComparator {
      public static int compareItems(SortableItem item, SortableItem other) {
         Intrinsics.checkNotNullParameter(other, "other");
         int compare;
         if (item.getOrder() == other.getOrder()) {
            // items of equal order sort by name when both are named, otherwise by priority
            if (item instanceof CategoryNode && other instanceof CategoryNode) {
               Comparator<String> comparator = String.CASE_INSENSITIVE_ORDER;
               Intrinsics.checkNotNullExpressionValue(comparator, "CASE_INSENSITIVE_ORDER");
               // The name comparison ignores case, so "alpha" sorts before "Beta".
               compare = comparator.compare(((CategoryNode) item).name, ((CategoryNode) other).name);
            } else {
               // Priorities sort ascending: an item with priority 1 comes before one with priority
               // 3.
               compare = Intrinsics.compare(item.getPriority(), other.getPriority());
            }
         } else {
            if (item.getOrder() != 0) {
               other.getOrder();
            }
            // Unequal orders sort descending by negating the comparison: an item with order 2
            // against one with order 1 gives -1, so the higher order comes first.
            compare = -Intrinsics.compare(item.getOrder(), other.getOrder());
         }
         return compare;
      }
   }
}
