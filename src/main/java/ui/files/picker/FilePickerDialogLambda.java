package ui.files.picker;

import g0.Composer;
import g0.n1_2;

import java.io.File;

/**
 * Composable body for the picker dialog; it forwards the view model, title and selection callback.
 */
public final class FilePickerDialogLambda extends s8.k_2 implements r8.p_2 {
  public final FilesViewModel $viewModel;
  public final String $title;
  public final r8.l_2<File, f8.l_2> $onSelect;
  public final int $$changed;

  public FilePickerDialogLambda(FilesViewModel filesViewModel, String string, r8.l_2<? super File, f8.l_2> onSelect, int i) {
    super(2);
    this.$viewModel = filesViewModel;
    this.$title = string;
    this.$onSelect = (r8.l_2<File, f8.l_2>) onSelect;
    this.$$changed = i;
  }

  @Override
  public final Object Z(Object o, Object o1) {
    Composer composer = (Composer) o;
    if ((((Number) o1).intValue() & 11) == 2 && composer.w()) {
      composer.e();
    } else {
      n1_2 marker = g0.e0_2.a;
      // Only the title (112) and callback (896) change bits are kept; 8 is always added.
      int flags = $$changed & 896 | ($$changed & 112 | 8);
      androidx.compose.ui.platform.t_2.f(this.$viewModel, this.$title, this.$onSelect, composer, flags);
    }
    return f8.l_2.a;
  }
}
