/*
 * Handles the move choice of an ImportDialog. It first confirms that broad storage write access is
 * granted. Only then does it close the dialog and start a MOVE FileOperation with the resolved
 * files' absolute paths and the dialog's vault and directory name.
 */
package com.daltalin.vault.file.ui.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.daltalin.vault.file.R;
import com.daltalin.vault.file.util.FileOperation;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener of the import dialog's move button (kind 0); target must be the ImportDialog.
 */
public final class ImportMoveClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ImportMoveClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only kind 0 has a case; any other kind makes the click do nothing.
        int i = this.kind;
        boolean z = true;
        // 0: "move" button of the import dialog
        switch (i) {
            case 0:
                ImportDialog importDialog = (ImportDialog) this.target;
                Intrinsics.checkNotNullParameter(importDialog, "this$0");
                Activity context = importDialog.activity;
                Intrinsics.checkNotNullParameter(context, "context");
                // From Android R onward, all-files access is checked; below R, the
                // WRITE_EXTERNAL_STORAGE runtime permission is checked. z ends up true only when
                // the check for the running version passes.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R ? ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") != android.content.pm.PackageManager.PERMISSION_GRANTED : !Environment.isExternalStorageManager()) {
                    z = false;
                }
                if (!z) {
                    // Without access, a prompt offers ManageStoragePermissionListener and returns
                    // before the dismiss, so the import dialog stays open for another try.
                    new AlertDialog.Builder(importDialog.activity).setMessage(R.string.import_dialog_file_access).setPositiveButton(R.string.action_ok, new ManageStoragePermissionListener(importDialog)).setNegativeButton(R.string.action_cancel, (DialogInterface.OnClickListener) null).show();
                    return;
                }
                importDialog.dialog.dismiss();
                Iterable iterable = importDialog.files;
                // files is non-null only when every uri resolved; otherwise checkNotNull throws
                // here.
                Intrinsics.checkNotNull(iterable);
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(((File) it.next()).getAbsolutePath());
                }
                FileOperation.Launcher.start(importDialog.activity, FileOperation.Action.MOVE, null, arrayList, importDialog.vault, importDialog.dirName);
                return;
        }
    }
}
