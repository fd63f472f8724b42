/*
 * Stand-in for the suspend block that NotificationParams's runAndAwait (a kotlinx-coroutines
 * transaction helper) runs. Used as a type only, by NotificationParams.
 */
package unnamed;

public interface SuspendBlock {
}
