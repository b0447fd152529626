/*
 * Completion listener that holds a review client and an activity, and passes the request's result
 * to the client's review flow on that activity.
 */
package apprating;

import android.app.Activity;

import review.ReviewClient;
import review.ReviewInfo;
import tasks.OnCompleteListener;
import tasks.Task;

/**
 * Shows the review sheet once the review request succeeds; a failed request ends here.
 */
public final class ReviewFlowListener implements OnCompleteListener<ReviewInfo> {
    public final ReviewClient reviewClient;
    public final Activity activity;

    public ReviewFlowListener(ReviewClient reviewClient, Activity activity) {
        this.reviewClient = reviewClient;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        // getResult is read only inside this check, so a failed task is never asked for its
        // result, and nothing is shown or retried.
        if (task.isSuccessful()) {
            this.reviewClient.launchReviewFlow(this.activity, task.getResult());
        }
    }
}
