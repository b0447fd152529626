/*
 * Applies a checkbox change for one VaultEntry: a true state adds it through selectFile, and a
 * false state removes its path from FilesViewModel.selectedPaths.
 */
package ui.files.picker;

import app.media.VaultEntry;

import java.util.LinkedHashSet;
import java.util.Set;

public final class FileSelectionToggleHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public final FilesViewModel $viewModel;

   public FileSelectionToggleHandler(FilesViewModel viewModel) {
      super(2);
      this.$viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      VaultEntry entry = (VaultEntry) o;
      boolean selected = (Boolean) o1;
      if (selected) {
         this.$viewModel.selectFile(entry);
      } else {
         FilesViewModel viewModel = this.$viewModel;
         Set current = viewModel.selectedPaths.getValue();
         if (current != null) {
            // Edits a copy, leaving the LiveData's current set untouched. The copy is published
            // only if the path was present, and a null selection is left alone.
            Set copy = new LinkedHashSet<>(current);
            if (copy.remove(entry.path)) {
               viewModel.selectedPaths.setValue(copy);
            }
         }
      }
      return kotlin.Unit.INSTANCE;
   }
}
