/*
 * Callback with a single notifyDone method to report that work has finished.
 */
package unnamed;

public interface Finishable {
  void notifyDone();
}
