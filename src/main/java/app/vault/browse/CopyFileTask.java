/*
 * Copies one vault entry out to a destination file, updating a progress dialog as bytes are
 * written. It runs as a Runnable, so the caller chooses its thread. When it finishes it posts a
 * CopyResultNotifier through the handler with the success flag. The notifier then runs on the
 * handler's thread, where the dialog is closed and the file opened or an error shown.
 */
package app.vault.browse;

import kotlin.io.CloseableKt;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import app.media.MediaFilesKt;
import app.media.VaultEntry;
import app.vault.Vault;

public final class CopyFileTask implements Runnable {

    public final Vault vault;

    public final VaultEntry file;

    public final Handler handler;

    public final File destination;

    public final ProgressDialog progressDialog;

    public final Context context;

    public CopyFileTask(
        Vault vault,
        VaultEntry file,
        Handler handler,
        File destination,
        ProgressDialog progressDialog,
        Context context
    ) {
        this.vault = vault;
        this.file = file;
        this.handler = handler;
        this.destination = destination;
        this.progressDialog = progressDialog;
        this.context = context;
    }

    @Override
    public final void run() {
        Vault vault = this.vault;
        VaultEntry vaultEntry = this.file;
        Handler handler = this.handler;
        File destination = this.destination;
        ProgressDialog progressDialog = this.progressDialog;
        Context context = this.context;
        // One 8 KiB buffer is reused for every read, so memory use stays flat whatever the entry
        // size.
        byte[] buffer = new byte[8192];
        long lastUpdate = MediaFilesKt.monotonicMillis();
        boolean success;
        try {
            // The source is read through the vault by the entry's path, not straight from disk.
            InputStream input = vault.openInputStream(vaultEntry.path);
            try {
                File parentFile = destination.getParentFile();
                if (parentFile != null) {
                    // The parent directories are created so that FileOutputStream can open the
                    // destination. If creation fails, the constructor below throws and the copy is
                    // reported as failed.
                    parentFile.mkdirs();
                }
                FileOutputStream output = new FileOutputStream(destination);
                try {
                    long copied = 0L;
                    while (true) {
                        int read = input.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        output.write(buffer, 0, read);
                        copied += read;
                        // Update the progress at most every 16 ms.
                        if (MediaFilesKt.monotonicMillis() - lastUpdate > 16L) {
                            lastUpdate = MediaFilesKt.monotonicMillis();
                            // The percentage is copied / size * 100 in float, then truncated to
                            // int. For example, 4096 of 16384 bytes gives 25.
                            progressDialog.setProgress((int) ((float) copied / vaultEntry.size * 100));
                        }
                    }
                } catch (Throwable e) {
                    // closeFinally closes the output and keeps the original exception as the one
                    // thrown. Rethrowing lets the outer block close the input as well.
                    CloseableKt.closeFinally(output, e);
                    throw e;
                }
                CloseableKt.closeFinally(output, null);
            } catch (Throwable e) {
                CloseableKt.closeFinally(input, e);
                throw e;
            }
            CloseableKt.closeFinally(input, null);
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
        }
        // The result is posted rather than applied here, so the dialog and the toast or open
        // action are handled on the handler's thread.
        handler.post(new CopyResultNotifier(progressDialog, success, context, destination, vaultEntry));
    }
}
