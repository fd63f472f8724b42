/*
 * Stand-in for the settable future base behind the copy CompletionRunnable (a futures helper,
 * library unknown): set() completes it with a value, setException() with a failure. Used by
 * CompletionRunnable.
 */
package unnamed;

public abstract class ResultBase {
    public abstract boolean set(Object value);

    public abstract boolean setException(Throwable failure);
}
