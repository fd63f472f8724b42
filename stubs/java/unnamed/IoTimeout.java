/*
 * Stand-in for Okio's okio.Timeout, used by the copies StreamSource and FileSource (and the stand-ins
 * TimeoutBase and DelegatingSource).
 */
package unnamed;

public class IoTimeout {
    // Okio's NONE: a timeout that never fires.
    public static final IoTimeout NONE = new IoTimeout();
}
