/*
 * Stand-in for the base class of the state object IdleState (library unknown). Used by the copy
 * IdleState only, as its superclass.
 */
package unnamed;

public abstract class StreamUtils {
}
