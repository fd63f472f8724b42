/*
 * On a broadcast, resets every AppContext in AppContext.INSTANCES while holding AppContext.LOCK,
 * then unregisters itself from the context given at construction.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicReference;

public final class InstanceResetReceiver extends BroadcastReceiver {
    public static final AtomicReference instanceRegistry = new AtomicReference<>();
    public final Context context;

    public InstanceResetReceiver(Context context) {
        this.context = context;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        synchronized (AppContext.LOCK) {
            for (AppContext appContext : (Iterable<AppContext>) AppContext.INSTANCES.values()) {
                appContext.reset();
            }
        }
        // Uses the stored context rather than the onReceive argument, so the stored one must be
        // the context the receiver was registered on.
        this.context.unregisterReceiver(this);
    }
}
