package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class ServiceConnectionListener implements ServiceConnection {
    public final int connectionId;
    public final com.google.android.gms.common.internal.BaseGmsClient owner;

    public ServiceConnectionListener(com.google.android.gms.common.internal.BaseGmsClient client, int connectionId) {
        this.owner = client;
        this.connectionId = connectionId;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
        com.google.android.gms.common.internal.BaseGmsClient client = this.owner;
        if (binder == null) {
            byte state;
            synchronized (client.f) {
                state = client.m;
            }
            int what;
            if (state == 3) {
                client.t = true;
                what = 5;
            } else {
                what = 4;
            }
            Handler handler = client.e;
            handler.sendMessage(handler.obtainMessage(what, client.v.get(), 16));
            return;
        }
        synchronized (client.g_2) {
            com.google.android.gms.common.internal.BaseGmsClient current = this.owner;
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            current.h = (localInterface == null || !(localInterface instanceof ServiceBrokerProxy)) ? new ServiceBrokerProxy(binder) : (ServiceBrokerProxy) localInterface;
        }
        client = this.owner;
        int id = this.connectionId;
        PostConnectCallback callback = new PostConnectCallback(client, 0);
        Handler handler = client.e;
        handler.sendMessage(handler.obtainMessage(7, id, -1, callback));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        com.google.android.gms.common.internal.BaseGmsClient client;
        synchronized (this.owner.g_2) {
            client = this.owner;
            client.h = null;
        }
        int id = this.connectionId;
        Handler handler = client.e;
        handler.sendMessage(handler.obtainMessage(6, id, 1));
    }
}
