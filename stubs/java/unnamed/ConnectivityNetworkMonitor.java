/*
 * Stand-in for Coil's coil.network.NetworkObserverApi21, built by the copy
 * ImageLoaderComponentCallbacks and called back by the copy NetworkStateCallback. It watches the
 * networks with internet capability and keeps the callbacks' online flag up to date.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

public final class ConnectivityNetworkMonitor implements NetworkMonitor {
    private final ConnectivityManager connectivityManager;
    private final ImageLoaderComponentCallbacks listener;
    private final NetworkStateCallback callback = new NetworkStateCallback(this);

    public ConnectivityNetworkMonitor(ConnectivityManager connectivityManager, ImageLoaderComponentCallbacks listener) {
        this.connectivityManager = connectivityManager;
        this.listener = listener;
        NetworkRequest request = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build();
        connectivityManager.registerNetworkCallback(request, this.callback);
    }

    // A network came or went; the loader's online flag is recomputed over all networks.
    public void onNetworkChanged(Network network, boolean isOnline) {
        // Both arguments are ignored here and every network is queried again, whereas Coil's
        // NetworkObserverApi21 takes the changed network's state from the isOnline it is given.
        this.listener.isOnline = isOnline();
    }

    @Override
    public boolean isOnline() {
        for (Network network : this.connectivityManager.getAllNetworks()) {
            NetworkCapabilities capabilities = this.connectivityManager.getNetworkCapabilities(network);
            if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void shutdown() {
        this.connectivityManager.unregisterNetworkCallback(this.callback);
    }
}
