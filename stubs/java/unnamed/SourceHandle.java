/*
 * Stand-in for the source that the copy ListenerRegistry is built for (library unknown). Used as a
 * type only, by ListenerRegistry.
 */
package unnamed;

public interface SourceHandle {
}
