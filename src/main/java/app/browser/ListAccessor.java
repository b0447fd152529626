/*
 * Looks up the element at the given index and discards it, always returning null; an out-of-range
 * index still throws from List.get.
 */
package app.browser;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListAccessor extends Lambda implements Function1 {
   public final List $items;

   public ListAccessor(List list) {
      super(1);
      this.$items = list;
   }

   @Override
   public final Object invoke(Object obj) {
      int intValue = ((Number) obj).intValue();
      this.$items.get(intValue);
      return null;
   }
}
