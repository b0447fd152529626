// Stand-in for the Play in-app review client (no Play Store here): the error of a review request
// made without the Play Store's review service.
package review;

public final class ReviewUnavailableException extends RuntimeException {
    public ReviewUnavailableException() {
        super("Review Error(-1): Play Store app is either not installed or not the official version");
    }
}
