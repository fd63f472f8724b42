/*
 * Socket-bound timeout that closes the socket when the timeout fires. It reports timeouts as
 * SocketTimeoutException("timeout") with the given cause attached.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import kotlin.text.StringsKt;

public final class SocketTimeout extends TimeoutBase {
    public final Socket socket;

    public SocketTimeout(Socket socket) {
        super();
        // getClass() makes a null socket fail with NullPointerException before it is stored.
        socket.getClass();
        this.socket = socket;
    }

    @Override // unnamed.TimeoutBase
    public final IOException newTimeoutException(IOException iOException) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        if (iOException != null) {
            // A cause is attached only when one was passed.
            socketTimeoutException.initCause(iOException);
        }
        return socketTimeoutException;
    }

    @Override // unnamed.TimeoutBase
    public final void timedOut() {
        Socket socket = this.socket;
        try {
            socket.close();
        } catch (AssertionError e) {
            // Only an AssertionError that has a cause and whose own message contains "getsockname
            // failed" is logged and swallowed. Any other AssertionError is rethrown.
            if (e.getCause() != null) {
                String message = e.getMessage();
                if (!(message != null ? StringsKt.contains(message, "getsockname failed", false) : false)) {
                    throw e;
                }
                Logging.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
                return;
            }
            throw e;
        } catch (Exception e2) {
            // Any other exception from close() is logged as a warning and not propagated.
            Logging.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e2);
        }
    }
}
