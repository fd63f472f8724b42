/*
 * Stand-in for the session that the copy ListenerRegistry creates (library unknown): a merged class
 * built on one value and a kind byte. Used by ListenerRegistry, which only creates it.
 */
package unnamed;

public final class SessionHandle {
    private final Object value;

    private final byte kind;

    public SessionHandle(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }
}
