/*
 * Holds Dispatchers.IO under two static names. Both are set once, when the class loads, to the
 * same dispatcher, and the private constructor prevents instances.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The IO dispatcher, under the names the callers read. */
public final class DispatcherProvider {
    public static final CoroutineDispatcher io = Dispatchers.getIO();
    public static final CoroutineDispatcher IO = Dispatchers.getIO();

    private DispatcherProvider() {
    }
}
