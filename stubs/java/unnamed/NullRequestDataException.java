/*
 * Stand-in for Coil's coil.request.NullRequestDataException, thrown by the copy CoilImageLoader for a
 * request without data.
 */
package unnamed;

public final class NullRequestDataException extends RuntimeException {
    /**
     * Coil's exception takes no argument and has a fixed message.
     */
    public NullRequestDataException(String message) {
        super(message);
    }
}
