/*
 * Stand-in for Okio's JVM logger (okio.Okio's "logger"), used by the copy SocketTimeout.
 */
package unnamed;

import java.util.logging.Logger;

public final class Logging {
    public static final Logger logger = Logger.getLogger("okio.Okio");

    private Logging() {
    }
}
