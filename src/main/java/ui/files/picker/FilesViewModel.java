package ui.files.picker;

import a.CurrentDirectoryObserver;

import a0.g2_2;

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

import s5.LoadState;
import s5.VaultEntry;
import s5.VaultEntryKt;

import t5.FileLoader;

import app.vault.browse.SortOrder;

/**
 * State of the file picker: permission, sort order, current directory, loaded entries and selected
 * paths.
 */
public final class FilesViewModel extends androidx.lifecycle.k0_2 {
  public final Application application;
  /**
   * When true, plain files are left out of the listing.
   */
  public final boolean directoriesOnly;
  public final androidx.lifecycle.w_2<Boolean> hasStoragePermission;
  public final androidx.lifecycle.w_2<SortOrder> sorting;
  public final androidx.lifecycle.w_2<File> currentDirectory;
  public final FileLoader<List<VaultEntry>> fileLoader;
  public final androidx.lifecycle.w_2<Set<String>> selectedPaths;

  public FilesViewModel(Application application, boolean z) {
    super();
    this.application = application;
    this.directoriesOnly = z;
    this.hasStoragePermission = new androidx.lifecycle.w_2<>();
    androidx.lifecycle.w_2 sorting = new androidx.lifecycle.w_2<>();
    SharedPreferences prefs = x3.a_2.a(application);
    String string = prefs.getString("com.daltalin.vault.file.key.file_sorting", null);
    // If no order is stored, SortOrder(2, 2) is the default.
    sorting.j(string == null ? new SortOrder(2, 2) : SortOrder.SortOrderParser.parse(string));
    // The first observer persists each later change of the sort order.
    sorting.f(new SortingPrefsObserver(0, prefs));
    this.sorting = sorting;
    // Browsing starts at the external storage root.
    this.currentDirectory = new androidx.lifecycle.w_2<>(Environment.getExternalStorageDirectory());

    // Lists the current directory, skipping hidden entries, and sorts it by the chosen order.
    @l8.e_2(
        c = "com.daltalin.vault.file.ui.files.FilesViewModel$_files$1",
        f = "FilesViewModel.kt",
        l = {}, m = "invokeSuspend")
    final class FilesLoader extends l8.i_2 implements r8.p_2 {
      public Object retry;

      public FilesLoader(j8.d_2<? super FilesLoader> completion) {
        super(2, (j8.d_2) completion);
      }

      @Override
      public final Object Z(Object o, Object o1) {
        return ((FilesLoader) (Object) a((r8.a_2) o, (j8.d_2) o1)).j(f8.l_2.a);
      }

      @Override
      public final j8.d_2<f8.l_2> a(Object value, j8.d_2<?> completion) {
        FilesLoader copy = new FilesLoader((j8.d_2) completion);
        copy.retry = value;
        return (j8.d_2<f8.l_2>) (j8.d_2) copy;
      }

      @Override
      public final Object j(Object result) {
        ba.l0_2.Z(result);
        r8.a_2 retry = (r8.a_2) this.retry;
        File dir = FilesViewModel.this.currentDirectory.d();
        SortOrder sortOrder = FilesViewModel.this.sorting.d();
        LoadState state;
        // Without permission the result is an error that carries the retry action, not an empty
        // list.
        if (!FilesViewModel.this.hasStoragePermission.d()) {
          String message = FilesViewModel.this.application.getString(com.daltalin.vault.file.R.string.error_file_access_restricted);
          state = new LoadState.Error(message, retry);
        } else {
          // listFiles() returns null for an unreadable or missing directory; that case gives an
          // empty list.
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
            ArrayList<VaultEntry> entries = new ArrayList<>(g8.n_2.K0(accepted, 10));
            for (File file : accepted) {
              // Directories get size -1, so only regular files have a real length.
              long size = file.isFile() ? file.length() : -1L;
              String path = file.getPath();
              long lastModified = file.lastModified();
              boolean directory = file.isDirectory();
              entries.add(new VaultEntry(path, size, lastModified, directory));
            }
            ArrayList<VaultEntry> visible = new ArrayList<>();
            for (VaultEntry entry : entries) {
              String path = entry.path;
              // The name is the text after the last '/'; names that start with '.' count as hidden
              // and are dropped.
              String filename = path.substring(a9.l_2.k1(path, '/', 0, 6) + 1);
              if (!a9.h_2.Y0(filename, ".", false)) {
                visible.add(entry);
              }
            }
            list = g8.r_2.j1(visible, new SortingComparator(FilesViewModel.this, sortOrder, 0));
          } else {
            list = g8.t_2.j;
          }
          state = new LoadState.Success<>(list);
        }
        return state;
      }
    }

    // The loader must exist before the observers below are added, because they refresh it.
    this.fileLoader = new FileLoader<>(application, g2_2.K(this), new FilesLoader(null));
    this.hasStoragePermission.f(new f3.b_2(1, this));
    this.sorting.f(new FilesRefreshObserver(this));
    this.currentDirectory.f(new CurrentDirectoryObserver(this));
    this.selectedPaths = new androidx.lifecycle.w_2<>();
    // Setting the permission value here triggers its observer, which starts the first load.
    this.refreshStoragePermission();
  }

  // Clears a non-empty selection first; otherwise moves to the parent directory unless at the storage root.
  public final boolean goUp() {
    Collection collection = selectedPaths.d();
    if (collection != null && !collection.isEmpty()) {
      selectedPaths.j(g8.v_2.j);
      return true;
    }
    // Stopping at the storage root keeps navigation from going above it.
    if (!s8.j_2.a(currentDirectory.d(), Environment.getExternalStorageDirectory())) {
      File current = currentDirectory.d();
      File parent;
      if (current != null) {
        parent = current.getParentFile();
      } else {
        parent = null;
      }
      // With no current directory or no parent, nothing happens and false is returned.
      if (parent == null) {
        return false;
      }
      openDirectory(parent);
      return true;
    }
    return false;
  }

  /**
   * Call this again after returning from the permission screen; the observer then reloads.
   */
  public final void refreshStoragePermission() {
    androidx.lifecycle.w_2<Boolean> permission = this.hasStoragePermission;
    Application context = this.application;
    permission.j(Build.VERSION.SDK_INT >= 30 ? Environment.isExternalStorageManager()
        : s2.a_2.a(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0);
  }

  public final void openDirectory(File dir) {
    // A non-directory throws IllegalArgumentException and leaves the state unchanged.
    if (!dir.isDirectory()) {
      String message = "'" + p8.d_2.W(dir).getPath() + "' is not a directory";
      throw new IllegalArgumentException(message);
    }
    this.currentDirectory.j(p8.d_2.W(dir));
    // A change of directory always clears the selection.
    this.selectedPaths.j(g8.v_2.j);
  }

  public final void selectFile(VaultEntry file) {
    Iterable selected = this.selectedPaths.d();
    String path = file.path;
    // value is not used
    c9.g_2 unused = VaultEntryKt.DEFAULT;
    // A path that is already selected is ignored, so no duplicates are added.
    if (selected != null) {
      Iterator iterator = selected.iterator();
      while (iterator.hasNext()) {
        if (s8.j_2.a(iterator.next(), path)) {
          return;
        }
      }
    }
    Set<String> current = this.selectedPaths.d();
    Set base = current == null ? g8.v_2.j : current;
    // A new set is published instead of changing the old one, so observers see the change.
    this.selectedPaths.j(a9.d_2.K0(file.path, base));
  }

  public static final class FilesViewModelFactory implements androidx.lifecycle.n0_2.b_2 {
    public final Application application;
    public final boolean directoriesOnly;

    public FilesViewModelFactory(Application application, boolean directoriesOnly) {
      this.application = application;
      this.directoriesOnly = directoriesOnly;
    }

    @Override
    public final <T extends androidx.lifecycle.k0_2> T a(Class<T> modelClass) {
      // Every request creates a new view model with the stored settings.
      return (T) new FilesViewModel(this.application, this.directoriesOnly);
    }
  }
}
