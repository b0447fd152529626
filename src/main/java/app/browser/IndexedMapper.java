/*
 * Maps a list position to a value by looking up the element at that index and passing it through
 * the captured mapper; an out-of-range index throws from List.get before the mapper runs.
 */
package app.browser;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndexedMapper extends Lambda implements Function1 {
   public final Function1 $mapper;

   public final List $items;

   public IndexedMapper(List list, MapToString mapToString) {
      super(1);
      this.$mapper = mapToString;
      this.$items = list;
   }

   @Override
   public final Object invoke(Object obj) {
      int intValue = ((Number) obj).intValue();
      return this.$mapper.invoke(this.$items.get(intValue));
   }
}
