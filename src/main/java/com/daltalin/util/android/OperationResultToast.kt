/*
 * Runnable that shows a long toast using the worker's application context: the finished message
 * when success is true, the error message otherwise.
 */
package com.daltalin.util.android

import android.widget.Toast
import androidx.work.ListenableWorker
import com.daltalin.vault.file.R

class OperationResultToast(private val success: Boolean, private val worker: ListenableWorker) : Runnable {
    override fun run() {
        val message = if (success) R.string.message_finished else R.string.error_occurred
        Toast.makeText(worker.applicationContext, message, Toast.LENGTH_LONG).show()
    }
}
