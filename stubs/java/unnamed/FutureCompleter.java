/*
 * Stand-in for the completer that CameraX's InternalImageProcessor reports to
 * (CallbackToFutureAdapter's Completer as R8 left it). Used as a type only, by case 10 of
 * DispatchRunnable.
 */
package unnamed;

public interface FutureCompleter {
}
