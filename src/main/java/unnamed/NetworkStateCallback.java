/*
 * Passes connectivity events to a ConnectivityNetworkMonitor through onNetworkChanged, with true
 * for a network that became available and false for one that was lost.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final ConnectivityNetworkMonitor monitor;

    public NetworkStateCallback(ConnectivityNetworkMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void onAvailable(Network network) {
        this.monitor.onNetworkChanged(network, true);
    }

    @Override
    public final void onLost(Network network) {
        this.monitor.onNetworkChanged(network, false);
    }
}
