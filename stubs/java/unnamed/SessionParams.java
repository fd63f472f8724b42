/*
 * Stand-in for the parameters of a session that the copy ListenerRegistry opens (library
 * unknown). Used as a type only, by ListenerRegistry.
 */
package unnamed;

public interface SessionParams {
}
