/*
 * Completes a constraint-tracking worker's future with its delegate's result. If the worker's
 * constraints became unmet in the meantime, it reports Retry instead.
 */
package app.worker;

import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

public final class WorkerResultSetter implements Runnable {
    public WorkerResultSetter(ConstraintTrackingWorker worker, ListenableFuture result) {
        this.worker = worker;
        this.result = result;
    }

    @Override
    public final void run() {
        ConstraintTrackingWorker worker = this.worker;
        ListenableFuture result = this.result;
        // The flag is checked and the future set under worker.lock, so a constraint change cannot
        // land between the check and the set.
        synchronized (worker.lock) {
            if (worker.areConstraintsUnmet) {
                worker.future.set(new ListenableWorker.Result.Retry());
            } else {
                // setFuture makes the worker's future follow the delegate's outcome, whether that
                // is success, failure or cancellation.
                worker.future.setFuture(result);
            }
        }
    }

    public final ConstraintTrackingWorker worker;

    public final ListenableFuture result;
}
