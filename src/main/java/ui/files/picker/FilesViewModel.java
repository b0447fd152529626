/*
 * Backs the file and folder pickers. It holds the permission flag, sort order, current directory
 * and selected paths as LiveData, plus a LoadableLiveData that lists the current directory. A
 * change to the permission, sort order or directory calls fileLoader.refresh through a
 * FilesRefreshObserver, and each load reads all three again. UI handlers move and select through
 * openDirectory, selectFile and goUp. The sort order is kept in default shared preferences.
 */
package ui.files.picker;

import androidx.lifecycle.ViewModelKt;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.media.LoadState;
import app.media.VaultEntry;
import app.media.MediaFilesKt;

import app.loading.LoadableLiveData;

import app.vault.browse.SortOrder;

public final class FilesViewModel extends androidx.lifecycle.ViewModel {
  public final Application application;
  public final boolean directoriesOnly;
  public final androidx.lifecycle.MutableLiveData<Boolean> hasStoragePermission;
  public final androidx.lifecycle.MutableLiveData<SortOrder> sorting;
  public final androidx.lifecycle.MutableLiveData<File> currentDirectory;
  public final LoadableLiveData<List<VaultEntry>> fileLoader;
  public final androidx.lifecycle.MutableLiveData<Set<String>> selectedPaths;

  public FilesViewModel(Application application, boolean directoriesOnly) {
    super();
    this.application = application;
    this.directoriesOnly = directoriesOnly;
    this.hasStoragePermission = new androidx.lifecycle.MutableLiveData<>();
    androidx.lifecycle.MutableLiveData sorting = new androidx.lifecycle.MutableLiveData<>();
    SharedPreferences prefs = android.preference.PreferenceManager.getDefaultSharedPreferences(application);
    // The stored string is whatever SortingPrefsObserver variant 0 wrote with toKey under this
    // same key.
    String storedSorting = prefs.getString("com.daltalin.vault.file.key.file_sorting", null);
    sorting.setValue(storedSorting == null ? new SortOrder(2, 2) : SortOrder.SortOrderParser.parse(storedSorting));
    // observeForever delivers the already-set value at once, so the current order is written back
    // to preferences immediately and again on every later change.
    sorting.observeForever(new SortingPrefsObserver(0, prefs));
    this.sorting = sorting;
    this.currentDirectory = new androidx.lifecycle.MutableLiveData<>(Environment.getExternalStorageDirectory());

    // Lists the current directory, skipping hidden entries, and sorts it by the chosen order.
    @kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.daltalin.vault.file.ui.files.FilesViewModel$_files$1",
        f = "FilesViewModel.kt",
        l = {}, m = "invokeSuspend")
    final class FilesLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
      // Holds the value passed to create. invoke supplies it as a Function0, which a Failure state
      // receives as its retry action.
      public Object retry;

      public FilesLoader(kotlin.coroutines.Continuation<? super FilesLoader> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
      }

      @Override
      public final Object invoke(Object o, Object o1) {
        return ((FilesLoader) (Object) create((kotlin.jvm.functions.Function0) o, (kotlin.coroutines.Continuation) o1)).invokeSuspend(kotlin.Unit.INSTANCE);
      }

      @Override
      public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        FilesLoader copy = new FilesLoader((kotlin.coroutines.Continuation) completion);
        copy.retry = value;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) copy;
      }

      @Override
      public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure. The body has no suspension points, so
        // it returns the state directly.
        kotlin.ResultKt.throwOnFailure(result);
        kotlin.jvm.functions.Function0 retry = (kotlin.jvm.functions.Function0) this.retry;
        File dir = FilesViewModel.this.currentDirectory.getValue();
        SortOrder sortOrder = FilesViewModel.this.sorting.getValue();
        LoadState state;
        // Without permission, no listing is attempted: the result is a Failure carrying the
        // error_file_access_restricted message and the retry action.
        if (!FilesViewModel.this.hasStoragePermission.getValue()) {
          String message = FilesViewModel.this.application.getString(com.daltalin.vault.file.R.string.error_file_access_restricted);
          state = new LoadState.Failure(message, retry);
        } else {
          // listFiles returns null when the path is not a directory or an I/O error occurs; that
          // case yields an empty Loaded list rather than an error.
          File[] files = dir.listFiles();
          List list;
          if (files != null) {
            ArrayList<File> accepted = new ArrayList<>();
            for (File file : files) {
              boolean include = true;
              if (FilesViewModel.this.directoriesOnly && !file.isDirectory()) {
                include = false;
              }
              if (include) {
                accepted.add(file);
              }
            }
            ArrayList<VaultEntry> entries = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(accepted, 10));
            for (File file : accepted) {
              // Directories and other non-files get size -1, so only regular files carry a real
              // length.
              long size = file.isFile() ? file.length() : -1L;
              String path = file.getPath();
              long lastModified = file.lastModified();
              boolean directory = file.isDirectory();
              entries.add(new VaultEntry(path, size, lastModified, directory));
            }
            ArrayList<VaultEntry> visible = new ArrayList<>();
            for (VaultEntry entry : entries) {
              String path = entry.path;
              // Takes the text after the last '/'. For "a/b/.nomedia", lastIndexOf gives 3 and the
              // name is ".nomedia", which is dropped. A path without '/' gives -1 + 1 = 0, so the
              // whole path is the name.
              String filename = path.substring(kotlin.text.StringsKt.lastIndexOf(path, '/', kotlin.text.StringsKt.getLastIndex(path), false) + 1);
              if (!kotlin.text.StringsKt.startsWith(filename, ".", false)) {
                visible.add(entry);
              }
            }
            // Uses the order read at the start of this load; a later change takes effect through
            // the refresh it triggers.
            list = kotlin.collections.CollectionsKt.sortedWith(visible, new SortingComparator(FilesViewModel.this, sortOrder, 0));
          } else {
            list = kotlin.collections.CollectionsKt.emptyList();
          }
          state = new LoadState.Loaded<>(list);
        }
        return state;
      }
    }

    // Must be assigned before the refresh observers below are added. observeForever calls them at
    // once for LiveData that already hold a value, and they call fileLoader.refresh.
    this.fileLoader = new LoadableLiveData<>(application, ViewModelKt.getViewModelScope(this), new FilesLoader(null));
    this.hasStoragePermission.observeForever(new FilesRefreshObserver(this));
    this.sorting.observeForever(new FilesRefreshObserver(this));
    this.currentDirectory.observeForever(new FilesRefreshObserver(this));
    this.selectedPaths = new androidx.lifecycle.MutableLiveData<>();
    // hasStoragePermission gets its first value here, which fires one more refresh with the real
    // permission state.
    this.refreshStoragePermission();
  }

  // Clears a non-empty selection first; otherwise moves to the parent directory unless at the storage root.
  public final boolean goUp() {
    Collection collection = selectedPaths.getValue();
    if (collection != null && !collection.isEmpty()) {
      selectedPaths.setValue(kotlin.collections.SetsKt.emptySet());
      return true;
    }
    // Returns false at the external storage root, or when there is no parent. For <root>/Music
    // with nothing selected, it opens <root> and returns true.
    if (!kotlin.jvm.internal.Intrinsics.areEqual(currentDirectory.getValue(), Environment.getExternalStorageDirectory())) {
      File current = currentDirectory.getValue();
      File parent;
      if (current != null) {
        parent = current.getParentFile();
      } else {
        parent = null;
      }
      if (parent == null) {
        return false;
      }
      openDirectory(parent);
      return true;
    }
    return false;
  }

  /**
   * API 30 and later check all-files access; earlier versions check WRITE_EXTERNAL_STORAGE.
   * Setting the value triggers a reload through its observer.
   */
  public final void refreshStoragePermission() {
    this.hasStoragePermission.setValue(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? Environment.isExternalStorageManager()
        : androidx.core.content.ContextCompat.checkSelfPermission(this.application, "android.permission.WRITE_EXTERNAL_STORAGE") == android.content.pm.PackageManager.PERMISSION_GRANTED);
  }

  public final void openDirectory(File dir) {
    // Anything that is not an existing directory is rejected with IllegalArgumentException naming
    // the normalized path.
    if (!dir.isDirectory()) {
      String message = "'" + kotlin.io.FilesKt.normalize(dir).getPath() + "' is not a directory";
      throw new IllegalArgumentException(message);
    }
    // The normalized form is stored, so "a/b/../c" becomes "a/c". The selection is then cleared,
    // since its paths came from the previous directory.
    this.currentDirectory.setValue(kotlin.io.FilesKt.normalize(dir));
    this.selectedPaths.setValue(kotlin.collections.SetsKt.emptySet());
  }

  public final void selectFile(VaultEntry file) {
    Iterable selected = this.selectedPaths.getValue();
    String path = file.path;
    // value is not used
    Object unused = MediaFilesKt.getEmptyPersistentList();
    // A path that is already selected leaves the set alone, so the LiveData emits nothing.
    if (selected != null) {
      Iterator iterator = selected.iterator();
      while (iterator.hasNext()) {
        if (kotlin.jvm.internal.Intrinsics.areEqual(iterator.next(), path)) {
          return;
        }
      }
    }
    Set<String> current = this.selectedPaths.getValue();
    Set base = current == null ? kotlin.collections.SetsKt.emptySet() : current;
    // SetsKt.plus returns a new set with the path appended; a null selection starts from an empty
    // set.
    this.selectedPaths.setValue(kotlin.collections.SetsKt.plus(base, file.path));
  }

  /**
   * Supplies the Application and the directoriesOnly flag, which the constructor needs and a
   * no-argument factory cannot give.
   */
  public static final class FilesViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {
    public final Application application;
    public final boolean directoriesOnly;

    public FilesViewModelFactory(Application application, boolean directoriesOnly) {
      this.application = application;
      this.directoriesOnly = directoriesOnly;
    }

    @Override
    public final <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
      return (T) new FilesViewModel(this.application, this.directoriesOnly);
    }
  }
}
