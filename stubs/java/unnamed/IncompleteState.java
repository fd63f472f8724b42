/*
 * Stand-in for kotlinx-coroutines' internal Incomplete, the state of a job that has not completed
 * (isActive and list, named isInterruptible() and getDisposeHandle() in the copies). Used by the
 * kotlinx-coroutines copy JobChildHandle and by the kotlinx branch of NotificationParams.
 */
package unnamed;

public interface IncompleteState {
    boolean isInterruptible();

    JobNodeList getDisposeHandle();
}
