/*
 * Stand-in for the listener type that the copy ListenerRegistry keeps (library unknown). Used as a
 * type only, by ListenerRegistry.
 */
package unnamed;

public interface RegistryListener {
}
