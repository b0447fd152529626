// Stand-in for the Play in-app review client's task API (no Play Store here): the listener a task
// calls once it completes.
package tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
