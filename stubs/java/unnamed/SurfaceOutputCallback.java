/*
 * Stand-in for the completer that CameraX's DefaultSurfaceProcessor reports its GL set-up to
 * (CallbackToFutureAdapter's Completer as R8 left it). Used as a type only, by the CameraX copy
 * RunnableDispatch.
 */
package unnamed;

public interface SurfaceOutputCallback {
}
