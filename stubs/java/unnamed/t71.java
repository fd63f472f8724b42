/*
 * Stand-in for Coil's coil.request.RequestDelegate (R8 name t71), used by the copy CoilImageLoader
 * around each request.
 */
package unnamed;

public interface t71 {
    // assertActive(): fails if the request cannot run any more.
    void i();

    void start();

    // complete(): releases what start() set up.
    void h();
}
