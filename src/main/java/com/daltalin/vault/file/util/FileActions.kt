/*
 * Helpers for viewing vault files in an outside app. openFile copies a vault entry into a
 * per-vault folder under the app cache on a worker thread, with a horizontal progress dialog shown
 * meanwhile. openDecryptedFile hands a plain file to a viewer through a content URI. The
 * path-based overload looks up the entry's data first and then calls the entry-based one.
 */
package com.daltalin.vault.file.util

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import app.media.VaultEntry
import app.media.getFileExtension
import app.vault.Vault
import app.vault.browse.CopyFileTask
import java.io.File

object FileActions {
    /**
     * Decrypted copies are kept here while a viewer reads them; VaultCacheCleaner removes stale ones.
     */
    @JvmStatic
    fun cacheDir(context: Context) = File(context.cacheDir, "vaults")

    @JvmStatic
    fun openFile(context: Context, vault: Vault, path: String) {
        // A path the vault has no data for ends here without any message.
        val data = vault.getFileData(path) ?: return
        openFile(context, vault, VaultEntry(data.path, data.size, data.lastModified, data.isDirectory))
    }

    /**
     * Decrypts the entry into the cache on a background thread, then opens the copy.
     */
    @JvmStatic
    fun openFile(context: Context, vault: Vault, file: VaultEntry) {
        // Example: vault folder "a" and entry path "docs/x.pdf" give cache/vaults/a/docs/x.pdf, so
        // copies from different vaults do not collide.
        val destination = File(cacheDir(context), "${vault.rootDir.name}/${file.path}")
        @Suppress("DEPRECATION")
        val progressDialog = ProgressDialog(context).apply {
            setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            max = 100
            // Cannot be dismissed by back or an outside touch. It is handed to CopyFileTask
            // together with a Handler on the main looper.
            setCancelable(false)
            show()
        }
        Thread(
            CopyFileTask(vault, file, Handler(Looper.getMainLooper()), destination, progressDialog, context)
        ).start()
    }

    @JvmStatic
    fun openDecryptedFile(context: Context, file: File, name: String) {
        // getUriForFile throws IllegalArgumentException if the file lies outside the paths
        // configured for this provider authority.
        val uri = FileProvider.getUriForFile(context, "com.example.vault.file.FileProvider", file)
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtension(name).lowercase())
        // The read-permission flag lets the chosen viewer open the content URI without any storage
        // permission of its own.
        context.startActivity(
            Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, type ?: "*/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        )
    }
}
