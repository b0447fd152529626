// Stand-in for the Play in-app review client's task API (no Play Store here): the producer side
// of a task.
package tasks;

public final class TaskCompletionSource<T> {
    public final Task<T> task = new Task<>();

    public void setResult(T value) {
        task.setResult(value);
    }

    public void setException(Exception error) {
        task.setException(error);
    }
}
