package ui.files.picker;

import g0.Composer;
import g0.n1_2;

import java.io.File;
import java.util.List;

/**
 * Composable body that draws the files panel; it keeps the view model and selection callback and
 * forwards them with the caller's change flags.
 */
public final class FilesPanelLambda extends s8.k_2 implements r8.p_2 {
  public final FilesViewModel $viewModel;
  public final r8.l_2<List<? extends File>, f8.l_2> $onFilesChanged;
  public final int $$changed;

  public FilesPanelLambda(FilesViewModel filesViewModel, r8.l_2<? super List<? extends File>, f8.l_2> onFilesChanged, int i) {
    super(2);
    this.$viewModel = filesViewModel;
    this.$onFilesChanged = (r8.l_2<List<? extends File>, f8.l_2>) (r8.l_2) onFilesChanged;
    this.$$changed = i;
  }

  @Override
  public final Object Z(Object o, Object o1) {
    Composer composer = (Composer) o;
    // When the change bits show nothing changed and the composer may skip, the whole call is
    // skipped.
    if ((((Number) o1).intValue() & 11) == 2 && composer.w()) {
      composer.e();
    } else {
      n1_2 marker = g0.e0_2.a;
      // Only the callback's change bits (mask 112) are passed on, with 8 always added.
      androidx.activity.o_2.f(this.$viewModel, this.$onFilesChanged, composer, (this.$$changed & 112) | 8);
    }
    return f8.l_2.a;
  }
}
