/*
 * Stand-in for Coil's coil.network.EmptyNetworkObserver (a merged class, hence the kind byte),
 * used by the copy ImageLoaderComponentCallbacks when it cannot watch the network: it always reports
 * online.
 */
package unnamed;

public final class FallbackNetworkMonitor implements NetworkMonitor {
    public FallbackNetworkMonitor(byte kind) {
    }

    @Override
    public boolean isOnline() {
        return true;
    }

    @Override
    public void shutdown() {
    }
}
