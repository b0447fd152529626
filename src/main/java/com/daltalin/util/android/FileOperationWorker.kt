/*
 * Runs a serialized file operation as foreground background work: it reads the operation object
 * from a file path given in the input data, runs it on the IO dispatcher, and polls it every 15 ms
 * to refresh the notification and the published progress data. Afterwards the operation file is
 * deleted and a result toast is posted on the main thread. One random notification id and one
 * start time are kept for the worker's lifetime, so every progress update replaces the same
 * notification.
 */
package com.daltalin.util.android

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import com.daltalin.vault.file.R

import java.io.File
import java.io.ObjectInputStream

import kotlin.random.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FileOperationWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    /**
     * Lazy, so a missing path only throws when first read; in doWork that first read happens
     * inside the try, through operation.
     */
    val path by lazy {
        File(
            inputData.keyValueMap["com.daltalin.vault.file.operation.key.path"] as? String
                ?: throw IllegalStateException("The path is missing")
        )
    }

    /**
     * The operation file object tells us
     * what do we need to work on:
     * - Progress and other data updates
     * - Details for the notification content
     * - Action indicator
     */
    val operation by lazy {
        // The file is deserialized once, and every later read of doneSize, fileCount and the other
        // counters goes to this same instance that perform() runs on.
        ObjectInputStream(path.inputStream())
            .use { it.readObject() as FileOperation }
    }

    /**
     * A fixed id per worker makes each setForeground call update one notification instead of
     * posting a new one each time.
     */
    val notificationId = Random.nextInt()

    //The start time is used for the notification and will reset for each work
    val startTime = System.currentTimeMillis()

    override suspend fun doWork(): Result {
        val success = try {
            withContext(Dispatchers.Default) {
                // perform() runs in a child job, so withContext does not return until it finishes,
                // and an exception it throws is rethrown here and caught below.
                val job = launch(Dispatchers.IO) {
                    operation.perform()
                }

                // The loop stops once the job is no longer active, so the last report may be up to
                // one 15 ms tick behind the final counters.
                while (job.isActive) {
                    delay(15)
                    reportProgress()
                }
            }

            true
        } catch (ex: Exception) {
            //Whatever exception that is, we inform the result toast
            ex.printStackTrace()

            false
        }

        withContext(Dispatchers.IO) {
            path.delete()
        }

        // The toast is posted to the main looper because doWork runs off the main thread.
        Handler(Looper.getMainLooper())
            .post(OperationResultToast(success, this))

        // Success is always returned; the outcome reaches the user only through OperationResultToast.
        return Result.success()
    }

    suspend fun reportProgress() {
        setForeground(buildForegroundInfo())

        setProgress(
            workDataOf(
                "progress" to operation.doneSize,
                "files" to operation.fileCount,
                "finished" to operation.finishedCount
            )
        )
    }

    override suspend fun getForegroundInfo(): ForegroundInfo = buildForegroundInfo()


    fun buildForegroundInfo(): ForegroundInfo {
        // Uses bytes when totalSize is positive, otherwise file counts; for example doneSize 250
        // of totalSize 1000 gives 25, and 3 of 4 files gives 75.
        val progress = with(operation) {
            (
                    if (totalSize > 0)
                        doneSize / totalSize.toFloat()
                    else
                        finishedCount / fileCount.toFloat()
                    ) * 100
        }.toInt()

        val titleId = when (operation.action) {
            FileAction.Copy -> {
                R.string.title_file_operation_copying
            }

            FileAction.Move -> {
                R.string.title_file_operation_moving
            }

            FileAction.Restore -> {
                R.string.title_file_operation_restoring
            }

            FileAction.Delete -> {
                R.string.title_file_operation_deleting
            }

        }

        val title = applicationContext.getString(titleId)

        // A fileCount of -1 marks the count as not yet known, so a calculating message replaces
        // the counters.
        val content = if (operation.fileCount == -1) {
            applicationContext.getString(R.string.message_calculating)
        } else {
            "${operation.finishedCount}/${operation.fileCount}" + "  $progress%"
        }

        val channelId = "com.daltalin.vault.file.channel.file_operations"
        val name = applicationContext.getString(R.string.channel_file_operation_name)
        val desc = applicationContext.getString(R.string.channel_file_operation_desc)

        // The channel is created on every build; for an existing id the system keeps the channel
        // it already has.
        val channel = NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_DEFAULT)

        val notificationManager: NotificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)

        val notification = NotificationCompat.Builder(
            applicationContext,
            channelId
        )
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setOngoing(true)
            .setOnlyAlertOnce(true) //No alert on every progress update
            .setWhen(startTime)
            .setSmallIcon(operation.iconId)
            .setTicker(title)
            .setContentTitle(title)
            .setContentText(content)
            .setProgress(100, progress, false)


        return ForegroundInfo(
            notificationId,
            notification.build(),
            0
        )
    }

}
