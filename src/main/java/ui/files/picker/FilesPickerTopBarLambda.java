/*
 * Composable lambda that renders PickerScreensKt.FilesPickerTopBar for the file picker and is
 * skipped when Compose reports nothing to redraw.
 */
package ui.files.picker;

import androidx.compose.runtime.Composer;

import java.io.File;
import java.util.List;

/**
 * Top bar of the file picker; it keeps the view model and selection callback and
 * forwards them with the caller's change flags.
 */
public final class FilesPickerTopBarLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
  public final FilesViewModel $viewModel;
  public final kotlin.jvm.functions.Function1<List<? extends File>, kotlin.Unit> $onResult;
  public final int $$changed;

  public FilesPickerTopBarLambda(FilesViewModel viewModel, kotlin.jvm.functions.Function1<? super List<? extends File>, kotlin.Unit> onResult, int changed) {
    super(2);
    this.$viewModel = viewModel;
    this.$onResult = (kotlin.jvm.functions.Function1<List<? extends File>, kotlin.Unit>) onResult;
    this.$$changed = changed;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    Composer composer = (Composer) o;
    // Skips only if the masked flags equal 2 and the composer is skipping; otherwise the top bar
    // is drawn.
    if ((((Number) o1).intValue() & 11) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      boolean marker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
      // Passes on just the bits of $$changed under mask 112 and always sets 8. For example,
      // $$changed 0 gives 8, 48 gives 56, and 128 gives 8 because its bit lies outside the mask.
      com.daltalin.vault.file.ui.files.PickerScreensKt.FilesPickerTopBar(this.$viewModel, this.$onResult, composer, (this.$$changed & 112) | 8);
    }
    return kotlin.Unit.INSTANCE;
  }
}
