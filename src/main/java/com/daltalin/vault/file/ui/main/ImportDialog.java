/*
 * Builds the import dialog for a list of uris bound for one vault directory. The constructor first
 * tries to turn every uri into a local File, then picks the dialog text and buttons by whether
 * that worked. With files, a move option is offered next to copy; without them, only copy is
 * offered. Button wiring beyond the builder goes through DialogActionListener and
 * DialogShowListener, which both receive this object.
 */
package com.daltalin.vault.file.ui.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.net.Uri;

import app.dialog.DialogActionListener;
import app.vault.Vault;

import com.daltalin.vault.file.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class ImportDialog {
    public final Activity activity;
    public final AlertDialog dialog;
    public final String dirName;
    public final ArrayList files;
    public final List<Uri> uris;
    public final Vault vault;

    public ImportDialog(Activity activity, List<? extends Uri> list, Vault vault, String dirName) {
        Intrinsics.checkNotNullParameter(list, "uris");
        this.activity = activity;
        this.uris = (List<Uri>) list;
        this.vault = vault;
        this.dirName = dirName;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        // Resolve every uri to a local file; if any cannot be resolved, files stays null
        for (Uri uri : list) {
            Context context = this.activity;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(uri, "uri");
            File file = null;
            // A file uri maps straight to its path; any other scheme is looked up through the
            // content resolver's _data column.
            if (Intrinsics.areEqual(uri.getScheme(), "file")) {
                if (!Intrinsics.areEqual(uri.getScheme(), "file")) {
                    throw new IllegalArgumentException(("Uri lacks 'file' scheme: " + uri).toString());
                }
                String path = uri.getPath();
                if (path == null) {
                    throw new IllegalArgumentException(("Uri path is null: " + uri).toString());
                }
                file = new File(path);
            } else {
                Cursor query = context.getContentResolver().query(uri, new String[]{"_data"}, (String) null, (String[]) null, (String) null);
                if (query != null) {
                    try {
                        // Only the first row is read; an empty cursor or a null column value
                        // leaves file null.
                        if (query.moveToFirst()) {
                            String string = query.getString(query.getColumnIndexOrThrow("_data"));
                            if (string != null) {
                                file = new File(string);
                            }
                        }
                    } catch (Throwable th) {
                        // getColumnIndexOrThrow fails when the provider has no _data column; the
                        // cursor is closed and the exception leaves the constructor.
                        CloseableKt.closeFinally(query, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(query, (Throwable) null);
                }
            }
            // One unresolved uri discards the whole list, so a mix of file and content uris can
            // still end up copy-only. An empty uri list keeps an empty, non-null list.
            if (file == null) {
                arrayList = null;
                break;
            }
            arrayList.add(file);
        }
        this.files = arrayList;
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        if (this.files != null) {
            builder.setTitle(R.string.import_dialog_title);
            builder.setMessage(R.string.import_dialog_message);
            // The move button is added only when files is non-null, which ImportMoveClickListener
            // relies on.
            builder.setNegativeButton(R.string.action_move, (DialogInterface.OnClickListener) null);
        } else {
            builder.setTitle(R.string.import_dialog_title_copy);
            builder.setMessage(R.string.import_dialog_message_copy);
        }
        this.dialog = builder.setPositiveButton(R.string.action_copy, new DialogActionListener(1, this)).setNeutralButton(R.string.action_cancel, (DialogInterface.OnClickListener) null).create();
        this.dialog.setOnShowListener(new DialogShowListener(this));
    }
}
