/*
 * Stand-in for the androidx.fragment object that one of its posted runnables un-pauses and
 * refreshes. Used by case 1 of TaskRunnable, through ControllerHolder.
 */
package unnamed;

public abstract class Controller {
    public boolean paused;

    public abstract void refresh();
}
