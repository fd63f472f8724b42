/*
 * Stand-in for Coil's coil.request.RequestDelegate, used by the copy CoilImageLoader around each
 * request.
 */
package unnamed;

public interface RequestDelegate {
    // Fails if the request cannot run any more.
    void assertActive();

    void start();

    // Releases what start() set up.
    void complete();
}
