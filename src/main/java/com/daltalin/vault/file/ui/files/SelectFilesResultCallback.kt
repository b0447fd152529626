/*
 * Finishes SelectFilesActivity with the picked files: a non-null list goes back as an array extra
 * with RESULT_OK, null as RESULT_CANCELED, and finish runs in both cases.
 */
package com.daltalin.vault.file.ui.files

import android.app.Activity
import android.content.Intent
import java.io.File

class SelectFilesResultCallback(private val activity: SelectFilesActivity) : (List<File>?) -> Unit {
    override fun invoke(files: List<File>?) {
        if (files != null) {
            val data = Intent()
            data.putExtra("com.daltalin.vault.key.files", files.toTypedArray())
            activity.setResult(Activity.RESULT_OK, data)
        } else activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }
}
