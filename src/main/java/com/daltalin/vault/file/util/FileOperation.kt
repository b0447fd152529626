/*
 * Runs copy, move and delete jobs over vault entries, local files and content URIs as a
 * WorkManager job that shows a progress notification. Launcher.start serializes a
 * FileOperationData to a file under filesDir/operations and enqueues the worker with that file's
 * path as input. The worker lazily reads the file back, wraps each item in a FileNode of the
 * matching kind, and walks the items recursively, copying bytes through one shared buffer. An IO
 * coroutine writes the counters bytesDone, filesDone, fileCount and totalBytes, and a loop reads
 * them every 15 ms to refresh the notification and the work progress data. When the work ends, the
 * operation file is deleted and a ResultToast with the outcome is posted on the main thread.
 */
package com.daltalin.vault.file.util

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.OpenableColumns
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.daltalin.vault.file.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.vault.browse.ResultToast
import app.media.VaultEntry
import app.media.getFileExtension
import app.vault.Vault
import java.io.File
import java.io.InputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.OutputStream
import java.io.Serializable
import kotlin.random.Random

/**
 * WorkManager must build this worker with input data holding the operation file path under
 * FileNode.key.PATH; the init block reads that file during construction, so a missing path or an
 * unreadable file fails there.
 */
class FileOperation(context: Context, parameters: WorkerParameters) :
  CoroutineWorker(context, parameters) {
  enum class Action {
    COPY,
    MOVE,
    DELETE;

    override fun toString() = when (this) {
      COPY -> "copy"
      MOVE -> "move"
      DELETE -> "delete"
    }
  }

  /**
   * A missing or non-String path throws IllegalStateException on first access, which happens in
   * init.
   */
  private val operationFile by lazy {
    File(
      inputData.keyValueMap[FileNode.key.PATH] as? String
        ?: throw IllegalStateException("The path is missing")
    )
  }

  private val data by lazy {
    // The stored object must be a FileOperationData written by Launcher.start; Java serialization
    // also needs any non-null Vault in it to be serializable.
    ObjectInputStream(operationFile.inputStream()).use { it.readObject() as Launcher.FileOperationData }
  }
  private val action by lazy { data.action }
  private val source by lazy { data.source }
  private val files by lazy { data.files.toTypedArray() }
  private val dest by lazy { data.dest }
  /**
   * Only COPY and MOVE read this, so DELETE may pass a null dir; for COPY and MOVE a null dir
   * throws on first use. Stripping the slash makes "/docs" and "docs" the same directory.
   */
  private val destDir by lazy {
    (
      data.dir ?: throw IllegalStateException("The destination directory is missing")
    ).removePrefix("/")
  }
  /**
   * For a local destination the entries hold File.path of each child, which matches the "dir/name"
   * strings that uniqueTarget builds.
   */
  private val destEntries by lazy {
    // The destination is listed once, on first use; uniqueTarget adds each name it hands out, so
    // two items of one name in this run don't meet at the same target.
    (if (dest != null) dest!!.listChildren(destDir) as List<VaultEntry>? ?: emptyList()
    else File(destDir).listFiles()
      ?.map { VaultEntry(it.path, if (it.isFile) it.length() else 0, it.lastModified(), it.isDirectory) }
      ?: emptyList()).toMutableList()
  }

  /**
   * Random, so each running operation updates its own notification.
   */
  private val notificationId = Random.nextInt()
  private val startTime = System.currentTimeMillis()

  private var bytesDone = 0L
  /**
   * -1 means not counted yet; it stays -1 for DELETE and same-vault MOVE, so the percentage then
   * comes from the file counts.
   */
  private var totalBytes = -1L
  private var filesDone = 0
  private var fileCount = -1
  /**
   * Every copy in this worker reuses this buffer; nodes are processed one after another on the IO
   * coroutine.
   */
  private val buffer = ByteArray(DEFAULT_BUFFER_SIZE)

  /**
   * Example: with files ["a"], a destDir of "a/b" matches "a/" and throws, while "ab" does not.
   */
  init {
    // Within one vault, a directory can't be copied or moved into itself or one of its subdirectories
    if (
      (action == Action.COPY || action == Action.MOVE)
    && source == dest && files.any { it == destDir || destDir.startsWith("$it/") })
      throw IllegalArgumentException("You can't ${if (action == Action.COPY) "copy" else "move"} a directory into itself")
  }

  /**
   * The work runs in a child IO coroutine while the parent polls for progress; withContext returns
   * only after the child ends, and a failure in the child cancels the scope and lands in the
   * catch. Items already handled stay done.
   */
  override suspend fun doWork(): ListenableWorker.Result {
    var ok = true
    try {
      withContext(Dispatchers.Default) {
        launch(Dispatchers.IO) {
          val nodes = files.map {
            when {
              // Content URIs can only be read into a local or vault destination from a null
              // source.
              it.startsWith("content:") -> {
                if (source != null) throw IllegalArgumentException("The vault must be null when using content uris")
                ContentUriNode(applicationContext, Uri.parse(it))
              }
              it.startsWith("file:") -> LocalFileNode(
                File(
                  Uri.parse(it).path!!
                )
              )
              // A path with no entry in the vault fails on !!, which ends the job through the
              // catch below.
              source != null -> VaultFileNode(source!!, source!!.getFileData(it)
                          ?.let { VaultEntry(it.path, it.size, it.lastModified, it.isDirectory)}!!
              )
              else -> LocalFileNode(File(it))
            }
          }

          // DELETE removes each top item whole and a same-vault MOVE usually renames it whole, so
          // only top-level items are counted. Otherwise every nested entry is visited and counted:
          // a folder holding two files counts 3.
          val countsNested = action != Action.DELETE && (action != Action.MOVE || source != dest)
          fileCount = if (countsNested) nodes.sumOf { it.count() } else files.size
          if (countsNested) totalBytes = nodes.sumOf { it.size }

          nodes.forEach {
            when (action) {
              Action.COPY -> copyNode(it, destDir)
              Action.MOVE -> moveNode(it, destDir)
              Action.DELETE -> {
                it.delete()
                filesDone++
              }
            }
          }
        // Report the progress every 15 ms while the operation runs
        }.apply { while (isActive) { delay(15); showProgress() } }
      }
    } catch (e: Exception) {
      // Only ok carries the outcome, and it goes to the toast; the result returned below is
      // success either way.
      e.printStackTrace()
      ok = false
    }
    // The operation file is removed whether or not the work succeeded.
    withContext(Dispatchers.IO) { operationFile.delete() }
    Handler(Looper.getMainLooper()).post(ResultToast(ok, this))
    return ListenableWorker.Result.success()
  }

  /**
   * WorkManager can ask for this before any counting, so the notification then shows the
   * calculating message.
   */
  override suspend fun getForegroundInfo() = createForegroundInfo()

  private suspend fun showProgress() {
    setForeground(createForegroundInfo())
    setProgress(
      Data.Builder()
        .put("progress", bytesDone)
        .put("files", fileCount)
        .put("finished", filesDone)
        .build()
    )
  }

  private fun createForegroundInfo(): ForegroundInfo {
    // Example: filesDone 3 of fileCount 12 gives 25; bytesDone 512 of totalBytes 2048 also gives
    // 25.
    val filesProgress = ((filesDone.toFloat() / fileCount) * 100).toInt()
    val bytesProgress = ((bytesDone.toFloat() / totalBytes) * 100).toInt()
    val progress = if (totalBytes > 0) bytesProgress else filesProgress
    val title = when (action) {
      Action.COPY -> applicationContext.getString(R.string.title_file_operation_copying)
      Action.MOVE -> applicationContext.getString(R.string.title_file_operation_moving)
      Action.DELETE -> applicationContext.getString(R.string.title_file_operation_deleting)
    }
    val message =
      if (fileCount == -1) applicationContext.getString(R.string.message_calculating)
      else "$filesDone/$fileCount  $progress%"

    val channelName = applicationContext.getString(R.string.channel_file_operation_name)
    val channelDescription = applicationContext.getString(R.string.channel_file_operation_desc)
    // Creating a channel that already exists leaves its user settings in place, so this runs on
    // every refresh.
    val channel = NotificationChannel(
      "com.daltalin.vault.file.channel.file_operations",
      channelName,
      NotificationManager.IMPORTANCE_DEFAULT
    )
    (applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
      .createNotificationChannel(channel)

    val builder = NotificationCompat.Builder(applicationContext, "com.daltalin.vault.file.channel.file_operations").apply {
      setPriority(NotificationCompat.PRIORITY_DEFAULT)
      setOngoing(true)
      // The notification is refreshed every 15 ms, so only its first post alerts; setWhen keeps
      // the start time fixed.
      setOnlyAlertOnce(true)
      setWhen(startTime)
      setSmallIcon(R.drawable.ic_lock_24)
      setTicker(title)
      setContentTitle(title)
      setContentText(message)
      setProgress(100, progress, false)
    }
    // Reusing notificationId makes each refresh replace the same notification.
    return ForegroundInfo(notificationId, builder.build())
  }

  @Suppress("NAME_SHADOWING")
  private fun uniqueTarget(node: FileNode, dir: String): String {
    var counter = 0
    while (true) {
      var name = if (counter == 0) node.name else {
        val extension = getFileExtension(node.name)
        if (extension.isNotEmpty()) {
          val name = "${File(node.name).nameWithoutExtension} ($counter)"
          "$name.$extension"
        } else "${node.name} ($counter)"
      }
      name = "$dir${if (dir.isNotEmpty()) "/" else ""}$name"
      // At Int.MAX_VALUE the counter stops and that name is returned even if taken.
      if (name in destEntries.map { it.path } && (counter != Int.MAX_VALUE)) counter++
      else return name.also { destEntries += VaultEntry(it, 0, 0, node.isDirectory) }
    }
  }

  /**
   * As a member extension, this is the copyTo that copyBytes calls, and it adds each chunk to
   * bytesDone for the progress loop.
   */
  private fun InputStream.copyTo(out: OutputStream) {
    while (true) {
      val bytesRead = read(buffer)
      if (bytesRead == -1) break
      out.write(buffer, 0, bytesRead)
      bytesDone += bytesRead
    }
  }

  /**
   * use closes both streams even when a read or write throws; for local targets, missing parent
   * directories are created first.
   */
  private fun copyBytes(node: FileNode, target: String) {
    val stream = node.open()
    stream.use { i ->
      val outStream: OutputStream =
        if (dest != null) dest!!.openOutputStream(target)
        else File(target).apply { parentFile?.mkdirs() }.outputStream()
      outStream.use { i.copyTo(it) }
    }
  }

  /**
   * The directory is created under its unique name first, and its children are then copied into
   * that name, so a renamed "a (1)" still receives them. Each directory and each file adds one to
   * filesDone.
   */
  private fun copyNode(node: FileNode, dir: String) {
    val target = uniqueTarget(node, dir)
    if (node.isDirectory) {
      val children = node.children()
      if (dest == null) File(target).mkdirs() else dest!!.createDirectory(target)
      filesDone++; children.forEach { child -> copyNode(child, target) }
    } else {
      copyBytes(node, target)
      filesDone++
    }
  }

  /**
   * In the same store, an item already in dir is left as is and not counted. Example: moving "a/x"
   * into "a" returns at once.
   */
  private fun moveNode(node: FileNode, dir: String) {
    val destPath = "$dir${if (dir.isNotEmpty()) "/" else ""}${node.name}"
    if (node.path == destPath && source == dest) return
    val target = uniqueTarget(node, dir)
    // A same-store rename is tried first; if it returns false, the item is copied, nested entries
    // are moved one by one, and the source is then deleted.
    if (source == dest && node.moveTo(target)) Unit
    else {
      if (node.isDirectory) {
        val children = node.children()
        if (dest == null) File(target).mkdirs() else dest!!.createDirectory(target)
        children.forEach { child -> moveNode(child, target) }
      } else copyBytes(node, target)
      node.delete()
    }
    filesDone++
  }

  /**
   * Always a single file; its name and size come from one query of the display-name and size
   * columns, and the cursor is closed in finally.
   */
  private class ContentUriNode(private val context: Context, private val uri: Uri) : FileNode() {
    override val name: String
    override val path = uri.path ?: ""
    override val isDirectory = false
    override val size: Long

    init {
      if (uri.scheme != ContentResolver.SCHEME_CONTENT)
        throw IllegalArgumentException("'$uri' doesn't use a content scheme")
      val cursor = context.contentResolver.query(
        uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)
      try {
        if (cursor == null || !cursor.moveToFirst())
          throw IllegalStateException("Failed to query the content uri")
        name = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
        size = cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE))
      } finally {
        cursor?.close()
      }
    }

    override fun delete() = throw UnsupportedOperationException()
    override fun children() = emptyList<FileNode>()
    override fun count() = 1
    override fun open() = context.contentResolver.openInputStream(uri)
      ?: throw IllegalStateException("Failed to open an input stream to '$uri'")
    override fun moveTo(newPath: String) = false
  }

  /**
   * size walks the whole tree at construction, so wrapping a large directory scans all of it, even
   * for DELETE.
   */
  private class LocalFileNode(private val file: File) : FileNode() {
    override fun delete() {
      val deleted = file.deleteRecursively()
      if (!deleted) throw IllegalStateException("Couldn't delete '$path'")
    }

    override fun children() = file.listFiles()?.map { LocalFileNode(it) } ?: emptyList()
    override fun count() = file.walkTopDown().count()
    override fun open() = file.inputStream()
    /**
     * A false result from renameTo sends moveNode to its copy-and-delete path.
     */
    override fun moveTo(newPath: String): Boolean {
      File(newPath).parentFile?.mkdirs()
      return file.renameTo(File(newPath))
    }
    override val size = file.walkTopDown().filter { it.isFile }.sumOf { it.length() }
    override val name = file.name
    override val path: String = file.path
    override val isDirectory = file.isDirectory
  }

  /**
   * delete removes the data file, recursively, and its key file, as returned by getFileData.
   * moveTo always reports success, so same-vault moves never fall back to copying.
   */
  private class VaultFileNode(private val vault: Vault, private val entry: VaultEntry) : FileNode() {
    override fun delete() { vault.getFileData(path)?.run { file?.deleteRecursively(); keyFile?.delete() } }
    override fun children() = (vault.listChildren(path) as List<VaultEntry>?)?.map { VaultFileNode(vault, it) } ?: emptyList()

    /**
     * Counts this entry plus every nested entry, listing the vault once per directory.
     */
    override fun count(): Int {
      fun countEntries(entry: VaultEntry): Int =
        1 + ((vault.listChildren(entry.path) as List<VaultEntry>?)?.map(::countEntries)?.sum() ?: 0)
      return countEntries(entry)
    }

    override fun open() = vault.openInputStream(path)
    override fun moveTo(newPath: String): Boolean { vault.renameFile(path, newPath); return true }
    override val size = entry.size
    override val name = entry.path.substringAfterLast('/')
    override val path = entry.path
    override val isDirectory = entry.directory
  }

  /**
   * Shared view that lets the copy, move and delete logic treat vault entries, local files and
   * content URIs alike.
   */
  private abstract class FileNode {
    abstract fun delete()
    abstract fun children(): List<FileNode>
    abstract fun count(): Int
    abstract fun open(): InputStream
    abstract fun moveTo(newPath: String): Boolean
    abstract val size: Long
    abstract val name: String
    abstract val path: String
    abstract val isDirectory: Boolean

    @Suppress("SpellCheckingInspection")
    object key { const val PATH = "com.daltalin.vault.file.operation.key.path" }
  }

  companion object Launcher {
    /**
     * equals and hashCode compare all five fields.
     */
    class FileOperationData(
      val action: Action,
      val source: Vault?,
      val files: List<String>,
      val dest: Vault?,
      val dir: String?
    ) : Serializable {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FileOperationData) return false

        if (action != other.action) return false
        if (source != other.source) return false
        if (files != other.files) return false
        if (dest != other.dest) return false
        if (dir != other.dir) return false

        return true
      }

      override fun hashCode(): Int {
        var result = action.hashCode()
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + files.hashCode()
        result = 31 * result + (dest?.hashCode() ?: 0)
        result = 31 * result + (dir?.hashCode() ?: 0)
        return result
      }

      override fun toString() =
        "FileOperationData(action=$action, source=$source, files=$files, dest=$dest, dir=$dir)"
    }
    /**
     * Writes the request to filesDir/operations/<random long> and passes only that path to the
     * worker, since WorkManager Data holds simple values. If the expedited quota is used up, the
     * request runs as normal work.
     */
    fun start(
      context: Activity,
      action: Action,
      source: Vault?,
      files: Collection<String>,
      dest: Vault?,
      dir: String?
    ) {
      val id = Random.nextLong()
      val data = FileOperationData(action, source, files.toList(), dest, dir)
      val file = File("${context.filesDir.path}/operations/${id}")
      file.parentFile?.mkdirs()
      file.ObjectOutputStream().use { it.writeObject(data) }
      val inputData = Data.Builder()
        .put(FileNode.key.PATH, file.path).build()
      val request =
        OneTimeWorkRequestBuilder<FileOperation>()
          .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
          .setInputData(inputData).build()
      WorkManager.getInstance(context).enqueue(listOf(request))
    }

    /**
     * Lets code holding a FileOperation instance push a progress update outside the worker's own
     * loop; it must be called from a coroutine.
     */
    @JvmStatic
    suspend fun showProgress(operation: FileOperation) = operation.showProgress()

    private fun File.ObjectOutputStream() = ObjectOutputStream(this.outputStream())
  }
}
