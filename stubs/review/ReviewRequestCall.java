// Stand-in for the Play in-app review client (no Play Store here): the request run once the
// service is bound; without a service it fails with ReviewUnavailableException.
package review;

import tasks.TaskCompletionSource;

public final class ReviewRequestCall implements Runnable {
    public final ReviewService service;
    public final TaskCompletionSource<ReviewInfo> pending;
    public final TaskCompletionSource<ReviewInfo> result;

    public ReviewRequestCall(ReviewService service, TaskCompletionSource<ReviewInfo> pending, TaskCompletionSource<ReviewInfo> result) {
        this.service = service;
        this.pending = pending;
        this.result = result;
    }

    @Override
    public void run() {
        result.setException(new ReviewUnavailableException());
    }
}
