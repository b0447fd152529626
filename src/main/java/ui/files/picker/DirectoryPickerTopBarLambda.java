/*
 * Composable lambda that renders PickerScreensKt.DirectoryPickerTopBar with the captured values,
 * unless Compose can skip it.
 */
package ui.files.picker;

import androidx.compose.runtime.Composer;

import java.io.File;

/**
 * Top bar of the folder picker; it forwards the view model, title and selection callback.
 */
public final class DirectoryPickerTopBarLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
  public final FilesViewModel $viewModel;
  public final String $title;
  public final kotlin.jvm.functions.Function1<File, kotlin.Unit> $onSelect;
  /**
   * Holds the flags of the enclosing call; only two bit ranges of it are passed on to the top bar.
   */
  public final int $$changed;

  public DirectoryPickerTopBarLambda(FilesViewModel viewModel, String title, kotlin.jvm.functions.Function1<? super File, kotlin.Unit> onSelect, int changed) {
    super(2);
    this.$viewModel = viewModel;
    this.$title = title;
    this.$onSelect = (kotlin.jvm.functions.Function1<File, kotlin.Unit>) onSelect;
    this.$$changed = changed;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    Composer composer = (Composer) o;
    // Skips only when the masked flags equal 2 and the composer reports skipping.
    if ((((Number) o1).intValue() & 11) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      boolean marker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
      // Keeps the bits of $$changed under masks 896 and 112 and always sets 8. For example,
      // $$changed 0 gives 8, and 496 gives 384 | 112 | 8 = 504.
      int flags = $$changed & 896 | ($$changed & 112 | 8);
      com.daltalin.vault.file.ui.files.PickerScreensKt.DirectoryPickerTopBar(this.$viewModel, this.$title, this.$onSelect, composer, flags);
    }
    return kotlin.Unit.INSTANCE;
  }
}
