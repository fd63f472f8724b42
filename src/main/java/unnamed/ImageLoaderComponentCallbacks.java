/*
 * Listens for configuration and memory callbacks on behalf of a CoilImageLoader that it holds only
 * weakly. register() creates a network monitor once and records the first online state.
 * onTrimMemory() trims the loader's memory cache and its weak bitmap cache. Every callback that
 * finds the loader already collected calls unregister(), which runs its teardown once and then
 * clears the reference.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import java.lang.ref.WeakReference;
import androidx.core.content.ContextCompat;

public final class ImageLoaderComponentCallbacks implements ComponentCallbacks2 {
    public Context context;
    public boolean isOnline;
    public NetworkMonitor networkMonitor;
    /**
     * Holding the loader weakly lets it be collected while these callbacks stay registered.
     * Callbacks detect a collected loader through a null get().
     */
    public final WeakReference ownerRef;
    public boolean shutdown;

    public ImageLoaderComponentCallbacks(CoilImageLoader coilImageLoader) {
        this.ownerRef = new WeakReference(coilImageLoader);
        // The online state is assumed true until register() asks a monitor.
        this.isOnline = true;
    }

    public final synchronized void register() {
        CoilImageLoader coilImageLoader = (CoilImageLoader) this.ownerRef.get();
        if (coilImageLoader == null) {
            unregister();
        } else if (this.networkMonitor == null) {
            Context context = coilImageLoader.context;
            ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
            NetworkMonitor networkMonitor = null;
            // Without the permission or the service, the fallback monitor is used.
            if (connectivityManager != null && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") == PackageManager.PERMISSION_GRANTED) {
                try {
                    // A constructor failure is swallowed, which leaves networkMonitor null so the
                    // fallback below takes over.
                    networkMonitor = new ConnectivityNetworkMonitor(connectivityManager, this);
                } catch (Exception e) {
                    // the fallback monitor is used below
                }
            }
            if (networkMonitor == null) {
                networkMonitor = new FallbackNetworkMonitor((byte) 14);
            }
            this.networkMonitor = networkMonitor;
            // The initial online state is read once from whichever monitor was chosen.
            this.isOnline = networkMonitor.isOnline();
        }
    }

    public final synchronized void unregister() {
        // The shutdown flag makes teardown run at most once. Later calls return at once.
        if (this.shutdown) {
            return;
        }
        this.shutdown = true;
        Context context = this.context;
        if (context != null) {
            context.unregisterComponentCallbacks(this);
        }
        NetworkMonitor networkMonitor = this.networkMonitor;
        if (networkMonitor != null) {
            networkMonitor.shutdown();
        }
        this.ownerRef.clear();
    }

    @Override // android.content.ComponentCallbacks
    public final synchronized void onConfigurationChanged(Configuration configuration) {
        // A configuration change is used only as a chance to notice that the loader is gone.
        if (((CoilImageLoader) this.ownerRef.get()) == null) {
            unregister();
        }
    }

    @Override // android.content.ComponentCallbacks2, android.content.ComponentCallbacks
    public final synchronized void onLowMemory() {
        // Low memory is handled as trim level 80, the ComponentCallbacks2 TRIM_MEMORY_COMPLETE
        // level.
        onTrimMemory(80);
    }

    @Override // android.content.ComponentCallbacks2
    public final synchronized void onTrimMemory(int level) {
        CoilImageLoader coilImageLoader = (CoilImageLoader) this.ownerRef.get();
        if (coilImageLoader == null) {
            unregister();
        } else {
            // When no memory cache value is present, nothing is trimmed.
            MemoryCacheValue memoryCacheValue = (MemoryCacheValue) coilImageLoader.memoryCache.getValue();
            if (memoryCacheValue != null) {
                memoryCacheValue.cache.trimMemory(level);
                WeakBitmapCache trimLock = memoryCacheValue.lock;
                synchronized (trimLock) {
                    // The weak bitmap cache is trimmed for levels of 10 and above except 20. For
                    // example, 5 skips it, 15 and 80 trim it, and 20 (TRIM_MEMORY_UI_HIDDEN) skips
                    // it.
                    if (level >= 10 && level != 20) {
                        trimLock.trim();
                    }
                }
            }
        }
    }
}
