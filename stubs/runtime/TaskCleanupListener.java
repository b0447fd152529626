// Stand-in for the Play in-app review client (no Play Store here): drops a completed request from
// the connector's pending ones.
package runtime;

import playcore.ServiceConnector;
import tasks.OnCompleteListener;
import tasks.Task;
import tasks.TaskCompletionSource;

public final class TaskCleanupListener implements OnCompleteListener {
    public final ServiceConnector connector;
    public final TaskCompletionSource<?> source;

    public TaskCleanupListener(ServiceConnector connector, TaskCompletionSource<?> source) {
        this.connector = connector;
        this.source = source;
    }

    @Override
    public void onComplete(Task task) {
        synchronized (connector.lock) {
            connector.pendingTasks.remove(source);
        }
    }
}
