package app.dialog;

import android.content.DialogInterface;
import android.net.Uri;

import com.daltalin.vault.file.ui.main.ImportDialog;
import com.daltalin.vault.file.util.FileOperation;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * Button listener of the import dialog; kind 1 is the copy button: the picked uris are copied into
 * the vault directory, with no source vault, so content uris are accepted.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // target must be an ImportDialog, or the cast throws.
        ImportDialog importDialog = (ImportDialog) this.target;
        // Presized to the number of uris, or 10 when that count is not known.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(importDialog.uris, 10));
        for (Uri uri : importDialog.uris) {
            arrayList.add(uri.toString());
        }
        // An empty pick still starts the copy, with an empty list.
        FileOperation.Launcher.start(importDialog.activity, FileOperation.Action.COPY, null, arrayList, importDialog.vault, importDialog.dirName);
    }
}
