/*
 * A dialog button listener that ignores which button and index fired. It passes the stored
 * context, vault and entry to FileActions.openFile.
 */
package app.vault.browse;

import android.content.Context;
import android.content.DialogInterface;

import com.daltalin.vault.file.util.FileActions;
import app.media.VaultEntry;
import app.vault.Vault;

public final class OpenFileClickListener implements DialogInterface.OnClickListener {

    public final Context context;

    public final Vault vault;

    public final VaultEntry file;

    public OpenFileClickListener(Context context, Vault vault, VaultEntry vaultEntry) {
        this.context = context;
        this.vault = vault;
        this.file = vaultEntry;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Because the dialog and the index are unused, the same listener opens the file from
        // whichever button it is attached to.
        FileActions
            .openFile(
                this.context,
                this.vault,
                this.file
            );
    }

}
