/*
 * Stand-in for the androidx.fragment object whose pending runnable one of its posted runnables
 * runs once and clears. Used by case 6 of TaskRunnable.
 */
package unnamed;

public abstract class Callbacks {
    public Runnable pending;
}
