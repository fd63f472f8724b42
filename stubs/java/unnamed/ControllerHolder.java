/*
 * Stand-in for the androidx.fragment object that holds the Controller one of its posted runnables
 * refreshes. Used by case 1 of TaskRunnable.
 */
package unnamed;

public abstract class ControllerHolder {
    public Controller controller;
}
