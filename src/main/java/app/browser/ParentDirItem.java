/*
 * Lazy list item that shows a ".." entry for the current directory; tapping it navigates to the
 * parent of the current path.
 */
package app.browser;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.ComposeCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParentDirItem extends Lambda implements Function3 {
   public final String $currentPath;

   public final Function1<String, Unit> $onNavigate;

   public ParentDirItem(String currentPath, Function1<? super String, Unit> onNavigate, int flags, int extraFlags) {
      super(3);
      this.$currentPath = currentPath;
      this.$onNavigate = (Function1<String, Unit>) onNavigate;
   }

   @Override
   public final Object invoke(Object obj, Object obj2, Object obj3) {
      LazyItemScope itemScope = (LazyItemScope) obj;
      Composer composer = (Composer) obj2;
      int intValue = ((Number) obj3).intValue();
      Intrinsics.checkNotNullParameter(itemScope, "$this$item");
      if ((intValue & 81) != 16 || !composer.getSkipping()) {
         Modifier.Companion companion = Modifier.Companion;
         Modifier paddedModifier = ComposeCalls.padding(companion, 5, 0.0F);
         String string = this.$currentPath;
         Function1<String, Unit> onNavigate = this.$onNavigate;
         // The click callback is remembered and rebuilt only when the current path or the
         // navigation handler changes, so FileItem gets the same instance across recompositions of
         // an unchanged directory.
         composer.startReplaceableGroup(511388516);
         boolean changed = composer.changed(string) | composer.changed(onNavigate);
         Object object = composer.rememberedValue();
         if (changed || object == Composer.Companion.getEmpty()) {
            object = new ParentPathAction(string, onNavigate);
            composer.updateRememberedValue(object);
         }

         composer.endReplaceableGroup();
         // The entry is drawn through FileItem with the literal name ".." and fixed values for its
         // other fields, using the padded modifier built above and the remembered parent-path
         // callback.
         FileBrowserKt.FileItem(
            "..", null, -1L, 0L, true, null, paddedModifier, (Function0) object, null, composer, 1797558, 256
         );
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
