/*
 * Composable lambda that draws the filled ArrowBack icon with the action_back string as its label.
 * With no captured state, a single INSTANCE is shared.
 */
package ui.files.picker;

import androidx.compose.runtime.Composer;
import app.ui.ComposeCalls;

public final class FilesPickerBackIcon extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public static final FilesPickerBackIcon INSTANCE = new FilesPickerBackIcon();

   public FilesPickerBackIcon() {
      super(2);
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer) o;
      // Skips when the flag argument masked with 11 is 2 and the composer reports skipping. Flags
      // 2 can skip, while flags 0 or 3 always draw.
      if ((((Number) o1).intValue() & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         ComposeCalls.Icon(androidx.compose.material.icons.filled.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.Filled.INSTANCE), androidx.compose.ui.res.StringResources_androidKt.stringResource(com.daltalin.vault.file.R.string.action_back, composer, 0),
               null, 0L, composer, 0, 12);
      }
      return kotlin.Unit.INSTANCE;
   }
}
