/*
 * Stand-in for the interface of a source that takes listeners (library unknown). Used by the copy
 * ListenerRegistry, which implements addListener.
 */
package unnamed;

public interface ListenerHost {
    void addListener(RegistryListener listener);
}
