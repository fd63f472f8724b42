/*
 * Stand-in for Coil's coil.request.NullRequestDataException (R8 name uv0), thrown by the copy
 * CoilImageLoader for a request without data.
 */
package unnamed;

public final class uv0 extends RuntimeException {
    public uv0(String message) {
        super(message);
    }
}
