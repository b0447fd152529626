// Stand-in for the Play in-app review client (no Play Store here): what a successful review
// request returns, the intent of the review sheet.
package review;

import android.app.PendingIntent;

public final class ReviewInfo {
    public final PendingIntent pendingIntent;

    public ReviewInfo(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
