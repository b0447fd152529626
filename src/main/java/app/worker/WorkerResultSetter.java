package app.worker;

import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

/**
 * Completes the constraint-tracking worker's future with either a retry-style result or the given
 * result, deciding under the worker's lock.
 */
public final class WorkerResultSetter implements Runnable {
    public WorkerResultSetter(ConstraintTrackingWorker worker, e8.a_2 result) {
        this.worker = worker;
        this.result = result;
    }

    @Override
    public final void run() {
        ConstraintTrackingWorker worker = this.worker;
        e8.a_2 result = this.result;
        // The flag and the future are read and set under the same lock, so a concurrent change of
        // the flag cannot slip between the check and the completion.
        synchronized (worker.p) {
            if (worker.q) {
                worker.r.i(new ListenableWorker.a_2.b_2());
            } else {
                worker.r.k(result);
            }
        }
    }

    public final ConstraintTrackingWorker worker;

    public final e8.a_2 result;
}
