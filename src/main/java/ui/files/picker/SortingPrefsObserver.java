/*
 * Persists a SortOrder each time the observed LiveData emits, as the string from toKey under a key
 * chosen by variant. FilesViewModel reads the file key back with SortOrderParser.parse.
 */
package ui.files.picker;

import android.content.SharedPreferences;

import com.daltalin.vault.file.ui.main.VaultViewModel;

import app.vault.browse.SortOrder;

public final class SortingPrefsObserver implements androidx.lifecycle.Observer {
  // 0: file sorting stored in the given preferences, otherwise vault sorting of a VaultViewModel
  public final int variant;
  public final Object target;

  public SortingPrefsObserver(int variant, Object target) {
    this.variant = variant;
    this.target = target;
  }

  @Override
  public final void onChanged(Object o) {
    switch (variant) {
      case 0: {
        SharedPreferences sharedPreferences = (SharedPreferences) this.target;
        SortOrder sortOrder = (SortOrder) o;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("com.daltalin.vault.file.key.file_sorting", sortOrder.toKey());
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // onChanged does not block.
        editor.apply();
        return;
      }
      default: {
        VaultViewModel viewModel = (VaultViewModel) this.target;
        SortOrder sortOrder = (SortOrder) o;
        // Vault sorting goes to the view model's own prefs under a separate key, keeping the file
        // and vault orders apart.
        SharedPreferences sharedPreferences = viewModel.prefs;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("com.daltalin.vault.file.key.vault_sorting", sortOrder.toKey());
        editor.apply();
        return;
      }
    }
  }
}
