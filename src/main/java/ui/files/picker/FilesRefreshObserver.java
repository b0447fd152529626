package ui.files.picker;

/**
 * Reloads the file list whenever the observed value changes.
 */
public final class FilesRefreshObserver implements androidx.lifecycle.Observer {
  public final FilesViewModel _viewModel;

  public FilesRefreshObserver(FilesViewModel filesViewModel) {
    this._viewModel = filesViewModel;
  }

  @Override
  public final void onChanged(Object o) {
    FilesViewModel filesViewModel = this._viewModel;
    filesViewModel.fileLoader.refresh();
  }
}
