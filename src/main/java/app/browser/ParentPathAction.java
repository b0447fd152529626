/*
 * On click, computes the parent of the captured path and passes it to the navigation handler.
 */
package app.browser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParentPathAction extends Lambda implements Function0 {
   public final String $path;

   public final Function1<String, Unit> $onNavigate;

   public ParentPathAction(String path, Function1<? super String, Unit> onNavigate) {
      super(0);
      this.$path = path;
      this.$onNavigate = (Function1<String, Unit>) onNavigate;
   }

   @Override
   public final Object invoke() {
      String string = this.$path;
      Intrinsics.checkNotNull(string);
      // The parent is everything before the last slash, with the root as fallback: "/a/b" gives
      // "/a", "/a" gives "" which becomes "/", and a path with no slash such as "abc" also ends up
      // at "/". A null path throws from checkNotNull first.
      int slashIndex = kotlin.text.StringsKt.lastIndexOf(string, '/', kotlin.text.StringsKt.getLastIndex(string), false);
      if (slashIndex == -1) {
         slashIndex = 0;
      }

      String parent = this.$path.substring(0, slashIndex);
      Intrinsics.checkNotNullExpressionValue(parent, "this as java.lang.String\u2026ing(startIndex, endIndex)");
      String target = Intrinsics.areEqual(parent, "") ? "/" : parent;
      this.$onNavigate.invoke(target);
      return Unit.INSTANCE;
   }
}
