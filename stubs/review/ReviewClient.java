// Stand-in for the Play in-app review client (no Play Store here): requests go to the review
// service; the flow shows the review sheet of a successful request.
package review;

import android.app.Activity;
import android.content.IntentSender;

import tasks.Task;

public final class ReviewClient {
    public final ReviewService service;

    public ReviewClient(ReviewService service) {
        this.service = service;
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        Task<Void> task = new Task<>();
        try {
            activity.startIntentSender(reviewInfo.pendingIntent.getIntentSender(), null, 0, 0, 0);
            // Completes once the sheet starts, unlike Play, which completes when the flow ends.
            task.setResult(null);
        } catch (IntentSender.SendIntentException e) {
            task.setException(e);
        }
        return task;
    }
}
