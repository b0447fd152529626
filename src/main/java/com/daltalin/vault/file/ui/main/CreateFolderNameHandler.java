/*
 * Handles a folder name the user typed and creates the folder in the current vault directory
 * unless the name is already taken. The target path is the current directory's path plus '/' plus
 * the name, or the bare name when there is no current directory. The candidate is compared with
 * the paths of the loaded file list. A match shows a toast and returns false; otherwise the
 * directory is created and true is returned.
 */
package com.daltalin.vault.file.ui.main;

import android.widget.Toast;

import app.media.LoadState;
import app.media.VaultEntry;
import com.daltalin.vault.file.R;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreateFolderNameHandler extends Lambda implements Function1 {
    public final VaultData viewModel;

    public CreateFolderNameHandler(VaultData vaultData) {
        super(1);
        this.viewModel = vaultData;
    }

    @Override
    public final Object invoke(Object obj) {
        // Example: current directory "docs" and name "tax" give "docs/tax"; with no current
        // directory the path is just "tax".
        String newPath;
        String name = (String) obj;
        Intrinsics.checkNotNullParameter(name, "it");
        VaultData vaultData = this.viewModel;
        VaultEntry vaultEntry = vaultData.getCurrentDir().getValue();
        String path = vaultEntry != null ? vaultEntry.path : null;
        if (path != null) {
            newPath = path + '/' + name;
        } else {
            newPath = name;
        }
        // The duplicate check runs only when a file-list state exists and holds a result, so a
        // null state or a state with no result skips the check and creates the directory directly.
        LoadState loadState = vaultData.getFilesState().getValue();
        if (loadState != null) {
            boolean taken = false;
            Iterable iterable = (Iterable) app.media.LoadStatesKt.resultOrNull(loadState);
            if (iterable != null) {
                Iterator iterator = iterable.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        // Compares the full path rather than the bare name, because newPath
                        // already carries the directory prefix.
                        if (Intrinsics.areEqual(((VaultEntry) iterator.next()).path, newPath)) {
                            taken = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                if (taken) {
                    Toast.makeText(vaultData.getContext(), R.string.error_name_taken, Toast.LENGTH_SHORT).show();
                    // Returning false before createDirectory means a taken name creates nothing;
                    // the Boolean result reports whether the folder was made.
                    return Boolean.FALSE;
                }
            }
        }
        vaultData.getVault().createDirectory(newPath);
        return Boolean.TRUE;
    }
}
