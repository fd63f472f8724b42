/*
 * Stand-in for the androidx.fragment object that one of its posted runnables makes visible. Used
 * by case 5 of TaskRunnable.
 */
package unnamed;

public interface Dispatcher {
    void setVisible(boolean visible);
}
