package ui.files.picker;

import java.io.File;
import java.util.List;

import androidx.compose.runtime.Composer;

/**
 * Runs the file picker again with the same arguments when its scope is invalidated.
 */
public final class FilesPickerRestart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public final FilesViewModel $viewModel;
   public final kotlin.jvm.functions.Function1<List<? extends File>, kotlin.Unit> $onResult;
   public final int $$changed;

   /**
    * The cast only narrows the callback's generic type and does not wrap it.
    */
   public FilesPickerRestart(FilesViewModel viewModel, kotlin.jvm.functions.Function1<? super List<? extends File>, kotlin.Unit> onResult, int changed) {
      super(2);
      this.$viewModel = viewModel;
      this.$onResult = (kotlin.jvm.functions.Function1<List<? extends File>, kotlin.Unit>) onResult;
      this.$$changed = changed;
   }

   /**
    * The flags given to this call are ignored; the rerun uses the view model, callback and flags
    * captured at construction.
    */
   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer) o;
      // Bit 1 is set on the stored flags for this re-run of the picker.
      com.daltalin.vault.file.ui.files.PickerScreensKt.FilesPicker(this.$viewModel, this.$onResult, composer, this.$$changed | 1);
      return kotlin.Unit.INSTANCE;
   }
}
