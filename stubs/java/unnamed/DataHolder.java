/*
 * Stand-in for the androidx.core object whose executor the merged copy TaskRunnable (default case)
 * hands a kind-28 task to (the copy does not show which class). Used by TaskRunnable only.
 */
package unnamed;

public abstract class DataHolder {
    // A java.util.concurrent.Executor.
    public Object executor;
}
