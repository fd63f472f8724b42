/*
 * Stand-in for the transaction runner (Room/kotlinx withTransaction) whose block the copy
 * NotificationParams (runAndAwait) submits: where the transaction context comes from, and the
 * executor it runs on. Used by NotificationParams only.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public abstract class DatabaseRunner {
    public ContextSource contextSource;

    public ExecutorService executor;
}
