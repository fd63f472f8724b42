/*
 * Stand-in for the androidx.fragment object that one of its posted runnables refreshes while it
 * still has a host. Used by case 7 of RunnableTask.
 */
package unnamed;

public abstract class ViewRefresher {
    public Object host;

    public abstract void refresh();
}
