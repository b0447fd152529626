/*
 * Handles a tap on a listed VaultEntry. A directory becomes the current directory through
 * openDirectory, which also clears the selection. A file is added to the selection unless its path
 * is already there.
 */
package ui.files.picker;

import app.media.VaultEntry;

import java.io.File;

public final class FileClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final FilesViewModel $viewModel;

  public FileClickHandler(FilesViewModel viewModel) {
    super(1);
    this.$viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object o) {
    VaultEntry entry = (VaultEntry) o;
    if (entry.directory) {
      this.$viewModel.openDirectory(new File(entry.path));
    } else {
      this.$viewModel.selectFile(entry);
    }
    return kotlin.Unit.INSTANCE;
  }
}
