/*
 * Runs after a copy to close its progress dialog. On success it opens the copied file under the
 * entry's base name; on failure it shows a long error toast.
 */
package app.vault.browse;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.daltalin.vault.file.R;

import java.io.File;

import com.daltalin.vault.file.util.FileActions;
import app.media.VaultEntry;

public final class CopyResultNotifier implements Runnable {

    public CopyResultNotifier(ProgressDialog dialog, boolean success, Context context, File destination, VaultEntry file) {
        this.dialog = dialog;
        this.success = success;
        this.context = context;
        this.destination = destination;
        this.file = file;
    }

    @Override
    public final void run() {
        // The dialog is dismissed before checking the outcome, so it closes in both cases.
        this.dialog.dismiss();
        if (this.success) {
            String path = this.file.path;
            // The name is taken from the vault entry's path (the text after the last '/'), not
            // from the destination file. The opener therefore sees the entry's own name.
            String name = path.substring(kotlin.text.StringsKt.lastIndexOf(path, '/', kotlin.text.StringsKt.getLastIndex(path), false) + 1);
            FileActions.openDecryptedFile(this.context, this.destination, name);
        } else {
            Toast.makeText(this.context, R.string.error_occurred, Toast.LENGTH_LONG).show();
        }
    }

    public final ProgressDialog dialog;
    public final boolean success;
    public final Context context;
    public final File destination;
    public final VaultEntry file;
}
