/*
 * Stand-in for the settable future that the copy CompletionRunnable completes (a futures helper,
 * library unknown); its set()/setException() are those of ResultBase. Used by CompletionRunnable.
 */
package unnamed;

public abstract class SettableResult extends ResultBase {
}
