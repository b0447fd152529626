// Stand-in for the Play in-app review client (no Play Store here): the review service binding,
// which has no connection, as on a device without the Play Store.
package review;

import android.content.Context;

import playcore.PlayCoreLogger;
import playcore.ServiceConnector;

public final class ReviewService {
    public static final PlayCoreLogger logger = new PlayCoreLogger("ReviewService");

    public final String packageName;
    public final ServiceConnector connection;

    public ReviewService(Context context) {
        this.packageName = context.getPackageName();
        this.connection = null;
    }
}
