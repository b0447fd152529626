package ui.files.picker;

import t5.FileLoader;

/**
 * Reloads the file list whenever the observed value changes.
 */
public final class FilesRefreshObserver implements androidx.lifecycle.x_2 {
  public final FilesViewModel _viewModel;

  public FilesRefreshObserver(FilesViewModel filesViewModel) {
    this._viewModel = filesViewModel;
  }

  @Override
  public final void c(Object o) {
    FilesViewModel filesViewModel = this._viewModel;
    FileLoader.refresh(filesViewModel.fileLoader);
  }
}
