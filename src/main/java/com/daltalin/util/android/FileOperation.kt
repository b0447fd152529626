package com.daltalin.util.android

import java.io.Serializable

/**
 * A serialized request that FileOperationWorker reads back and performs, reporting its counters
 * while it runs.
 */
abstract class FileOperation(val action: FileAction, val iconId: Int) : Serializable {
    var doneSize = 0L
        protected set
    var totalSize = 0L
        protected set
    /**
     * Starts at -1, unlike the other counters, which start at 0.
     */
    var fileCount = -1
        protected set
    var finishedCount = 0
        protected set

    /**
     * Subclass fields must be serializable too, or writing the request fails.
     */
    abstract fun perform()
}
