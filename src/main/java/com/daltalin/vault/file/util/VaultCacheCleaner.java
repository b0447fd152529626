/*
 * Background WorkManager job that prunes the vaults directory under the app cache, walking the
 * tree and deleting every entry ExpiredFileFilter accepts.
 */
package com.daltalin.vault.file.util;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.io.File;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.io.FileTreeWalk;
import kotlin.io.FileWalkDirection;
import kotlin.sequences.FilteringSequence;

public final class VaultCacheCleaner extends CoroutineWorker {
    public VaultCacheCleaner(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    // Deletes stale files and empty directories below the "vaults" cache directory
    @Override
    public final Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
        File file = new File(getApplicationContext().getCacheDir(), "vaults");
        // BOTTOM_UP yields entries before their directory, and the filter runs lazily as iteration
        // reaches each one. A directory emptied earlier in the same pass therefore tests as empty
        // and is deleted too, including vaults itself.
        FileTreeWalk walker = new FileTreeWalk(file, FileWalkDirection.BOTTOM_UP);
        FilteringSequence filtered = new FilteringSequence(walker, true, ExpiredFileFilter.INSTANCE);
        Iterator iterator = filtered.iterator();
        while (iterator.hasNext()) {
            ((File) iterator.next()).delete();
        }
        // delete results are ignored, so success is reported even when entries remain.
        return new ListenableWorker.Result.Success();
    }
}
