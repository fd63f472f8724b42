/*
 * Stand-in for the transaction context that NotificationParams's runAndAwait obtains before it
 * submits a transaction (kotlinx-coroutines/Room internals). Used as a type only, by
 * NotificationParams.
 */
package unnamed;

public interface TxContext {
}
