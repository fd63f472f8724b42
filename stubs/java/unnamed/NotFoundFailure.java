/*
 * Stand-in for ZXing's com.google.zxing.NotFoundException, thrown by the copies FormattedDate and
 * Gs1WeightDecoder. Like ZXing's, one shared instance.
 */
package unnamed;

public final class NotFoundFailure extends Exception {
    private static final NotFoundFailure INSTANCE = new NotFoundFailure();

    private NotFoundFailure() {
    }

    public static NotFoundFailure getInstance() {
        return INSTANCE;
    }
}
