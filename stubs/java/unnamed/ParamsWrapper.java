/*
 * Stand-in for the wrapper around session parameters that the copy ListenerRegistry hands to a new
 * session (library unknown). Used by ListenerRegistry, which only creates it.
 */
package unnamed;

public final class ParamsWrapper {
    private final SessionParams params;

    public ParamsWrapper(SessionParams params) {
        this.params = params;
    }
}
