/*
 * Wraps a string-producing mapper as an untyped function, rejecting a null argument with a
 * NullPointerException before delegating; IndexedMapper takes this type as its mapper.
 */
package app.browser;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MapToString extends Lambda<Object> implements Function1<Object, Object> {
   public final Function1<Object, String> $mapper;

   public MapToString(Function1<Object, String> mapper) {
      super(1);
      this.$mapper = mapper;
   }

   @Override
   public final Object invoke(Object obj) {
      Intrinsics.checkNotNullParameter(obj, "it");
      return this.$mapper.invoke(obj);
   }
}
