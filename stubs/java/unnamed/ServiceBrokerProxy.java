/*
 * Stand-in for play-services-basement's IGmsServiceBroker proxy over the remote binder; only its
 * construction and its type are used. Used by the play-services copy ServiceConnectionListener.
 */
package unnamed;

import android.os.IBinder;

public class ServiceBrokerProxy {
    public ServiceBrokerProxy(IBinder binder) {
    }
}
