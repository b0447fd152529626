package ui.files.picker;

import g0.Composer;

/**
 * Runs the files screen again with the same view model when its scope is invalidated.
 */
public final class FilesScreenUpdateLambda extends s8.k_2 implements r8.p_2 {
   public final FilesViewModel $viewModel;
   public final int $$changed;

   public FilesScreenUpdateLambda(FilesViewModel viewModel, int changed) {
      super(2);
      this.$viewModel = viewModel;
      this.$$changed = changed;
   }

   @Override
   public final Object Z(Object o, Object o1) {
      Composer composer = (Composer) o;
      // Bit 1 is set on the stored flags for this re-run of the screen.
      androidx.activity.o_2.e(this.$viewModel, composer, this.$$changed | 1);
      return f8.l_2.a;
   }
}
