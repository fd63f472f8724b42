/*
 * Stand-in for Okio's okio.AsyncTimeout, the base of the copy SocketTimeout (Okio's
 * SocketAsyncTimeout). Only the two hooks SocketTimeout overrides.
 */
package unnamed;

import java.io.IOException;

public abstract class TimeoutBase extends IoTimeout {
    // Builds the exception thrown when the watched operation times out; cause may be null.
    public abstract IOException newTimeoutException(IOException cause);

    // Called on the watchdog thread when the deadline passes.
    public abstract void timedOut();
}
