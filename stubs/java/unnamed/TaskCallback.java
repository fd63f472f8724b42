/*
 * Stand-in for the completer that a deferred CameraX step reports to (CallbackToFutureAdapter's
 * Completer as R8 left it). Used as a type only, by the CameraX copy CameraTask.
 */
package unnamed;

public interface TaskCallback {
}
