/*
 * Stand-in for Coil's coil.network.NetworkObserver, used by the copy ImageLoaderComponentCallbacks.
 */
package unnamed;

public interface NetworkMonitor {
    boolean isOnline();

    void shutdown();
}
