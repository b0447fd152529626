package ui.files.picker;

import java.io.File;
import java.util.List;

import g0.Composer;

/**
 * Runs the files panel again with the same arguments when its scope is invalidated.
 */
public final class FilesPanelRefreshLambda extends s8.k_2 implements r8.p_2 {
   public final FilesViewModel $viewModel;
   public final r8.l_2<List<? extends File>, f8.l_2> $onFilesChanged;
   public final int $$changed;

   public FilesPanelRefreshLambda(FilesViewModel viewModel, r8.l_2<? super List<? extends File>, f8.l_2> onFilesChanged, int changed) {
      super(2);
      this.$viewModel = viewModel;
      this.$onFilesChanged = (r8.l_2<List<? extends File>, f8.l_2>) (r8.l_2) onFilesChanged;
      this.$$changed = changed;
   }

   @Override
   public final Object Z(Object o, Object o1) {
      Composer composer = (Composer) o;
      // Bit 1 is set on the stored flags for this re-run of the panel.
      androidx.activity.o_2.d(this.$viewModel, this.$onFilesChanged, composer, this.$$changed | 1);
      return f8.l_2.a;
   }
}
