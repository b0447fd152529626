/*
 * Recomposes PickerScreensKt.FilesList with the captured view model and the stored flags with bit
 * 1 set, whatever the second argument holds. Unlike the top-bar lambdas, it has no skip check.
 */
package ui.files.picker;

import androidx.compose.runtime.Composer;

public final class FilesScreenUpdateLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public final FilesViewModel $viewModel;
   public final int $$changed;

   public FilesScreenUpdateLambda(FilesViewModel viewModel, int changed) {
      super(2);
      this.$viewModel = viewModel;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer) o;
      com.daltalin.vault.file.ui.files.PickerScreensKt.FilesList(this.$viewModel, composer, this.$$changed | 1);
      return kotlin.Unit.INSTANCE;
   }
}
