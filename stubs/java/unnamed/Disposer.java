/*
 * Stand-in for the androidx.fragment object that one of its posted runnables disposes, through an
 * instance method called statically. Used by case 7 of TaskRunnable.
 */
package unnamed;

public abstract class Disposer {
    // What disposing means belongs to androidx.fragment's own internals, which are not here.
    public static void dispose(Disposer disposer) {
        throw new UnsupportedOperationException("androidx.fragment internals are not available here");
    }
}
