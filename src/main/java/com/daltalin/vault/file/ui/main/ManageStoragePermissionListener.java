/*
 * Dialog button listener that asks for the storage access ImportMoveClickListener checks, split by
 * Android version the same way.
 */
package com.daltalin.vault.file.ui.main;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ManageStoragePermissionListener implements DialogInterface.OnClickListener {
    public final ImportDialog importDialog;

    public ManageStoragePermissionListener(ImportDialog importDialog) {
        this.importDialog = importDialog;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        ImportDialog importDialog = this.importDialog;
        Intrinsics.checkNotNullParameter(importDialog, "this$0");
        Activity activity = importDialog.activity;
        Intrinsics.checkNotNullParameter(activity, "activity");
        // On Android R and later, the all-files access settings screen is opened, since that
        // access is granted there rather than through a runtime prompt. Older versions get a
        // WRITE_EXTERNAL_STORAGE request with request code 0. Nothing here waits for the outcome;
        // the import dialog is still open, so move can be pressed again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.startActivity(new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"));
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 0);
        }
    }
}
