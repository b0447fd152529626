package com.daltalin.vault.file.util;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.io.File;

import kotlin.coroutines.Continuation;

import z8.e_2;
import z8.e_2$a;

public final class VaultCacheCleaner extends CoroutineWorker {
    public VaultCacheCleaner(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    // Deletes stale files and empty directories below the "vaults" cache directory
    @Override
    public final Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
        File file = new File(j.getCacheDir(), "vaults");
        p8.c_2 walker = new p8.c_2(file, 2);
        ExpiredFileFilter filter = ExpiredFileFilter.INSTANCE;
        // Only entries the filter accepts are yielded: files idle at least 20 minutes, and empty
        // or unlistable directories.
        e_2 filtered = new e_2(walker, true, filter);
        e_2$a iterator = new e_2$a(filtered);
        // Results of delete are ignored, so an entry that cannot be removed stays for a later run.
        while (iterator.hasNext()) {
            ((File) iterator.next()).delete();
        }
        // Success is returned even when some deletions fail.
        return new ListenableWorker.Result.Success();
    }
}
