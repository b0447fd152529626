/*
 * Reloads FilesViewModel.fileLoader whenever an observed LiveData emits; the emitted value itself
 * is ignored.
 */
package ui.files.picker;

public final class FilesRefreshObserver implements androidx.lifecycle.Observer {
  public final FilesViewModel viewModel;

  public FilesRefreshObserver(FilesViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void onChanged(Object o) {
    this.viewModel.fileLoader.refresh();
  }
}
