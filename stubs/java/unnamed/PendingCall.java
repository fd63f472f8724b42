/*
 * Stand-in for the kotlinx-coroutines CompletableDeferred that an actor message carries, completed
 * with complete(). Used by case 7 of ActionHandler.
 */
package unnamed;

public interface PendingCall {
    boolean complete(Object value);
}
