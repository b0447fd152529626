// Stand-in for the Play in-app review client (no Play Store here): binds the service and runs the
// request on the connector's thread.
package playcore;

import tasks.TaskCompletionSource;

public final class BindRunnable implements Runnable {
    public final ServiceConnector connector;
    public final TaskCompletionSource<?> source;
    public final Runnable request;

    public BindRunnable(ServiceConnector connector, TaskCompletionSource<?> source, Runnable request) {
        this.connector = connector;
        this.source = source;
        this.request = request;
    }

    @Override
    public void run() {
        request.run();
    }
}
