/*
 * Stand-in for the source of a transaction's context in the transaction runner (Room/kotlinx
 * withTransaction) that the copy NotificationParams (runAndAwait) reads through DatabaseRunner.
 */
package unnamed;

public interface ContextSource {
    Object obtain();
}
