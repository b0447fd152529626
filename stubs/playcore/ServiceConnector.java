// Stand-in for the Play in-app review client (no Play Store here): the connection to a Play
// service, with the requests waiting for it and its worker thread.
package playcore;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import tasks.TaskCompletionSource;

public final class ServiceConnector {
    public final Object lock = new Object();
    public final List<TaskCompletionSource<?>> pendingTasks = new ArrayList<>();
    public final AtomicInteger bindCount = new AtomicInteger();
    public final PlayCoreLogger logger;
    public final String name;
    private Handler handler;

    public ServiceConnector(PlayCoreLogger logger, String name) {
        this.logger = logger;
        this.name = name;
    }

    public Handler handler() {
        synchronized (lock) {
            if (handler == null) {
                HandlerThread thread = new HandlerThread(name, android.os.Process.THREAD_PRIORITY_BACKGROUND);
                thread.start();
                handler = new Handler(thread.getLooper());
            }
            return handler;
        }
    }
}
