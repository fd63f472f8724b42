/*
 * Callable that builds a SubscriptionManager from the messaging instance, metadata, binding,
 * context and executor given at construction, plus a PreferenceStore shared across calls. The
 * store wraps a PreferenceQueue over the private "com.google.android.gms.appid" shared preferences
 * and runs on the same executor. Each call returns a new manager, while the store is reused as
 * long as the weak reference still holds it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class InstanceIdTask implements Callable {
    public final FirebaseMessaging messaging;
    public final MessagingMetadata store;
    public final ActivityMainBinding listener;
    public final Context context;
    public final ScheduledThreadPoolExecutor executor;

    public InstanceIdTask(Context context, ScheduledThreadPoolExecutor executor, FirebaseMessaging firebaseMessaging, MessagingMetadata metadata, ActivityMainBinding activityMainBinding) {
        this.context = context;
        this.executor = executor;
        this.messaging = firebaseMessaging;
        this.store = metadata;
        this.listener = activityMainBinding;
    }

    @Override
    public final Object call() {
        Context context = this.context;
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = this.executor;
        FirebaseMessaging firebaseMessaging = this.messaging;
        MessagingMetadata metadata = this.store;
        ActivityMainBinding activityMainBinding = this.listener;
        PreferenceStore preferenceStore;
        // The shared store is cached weakly and rebuilt once it has been collected.
        synchronized (PreferenceStore.class) {
            // Locking on the PreferenceStore class makes the check and the creation one step, so
            // concurrent calls share one store instead of each building its own.
            Reference storeRef = PreferenceStore.instanceRef;
            preferenceStore = storeRef != null ? (PreferenceStore) storeRef.get() : null;
            if (preferenceStore == null) {
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
                preferenceStore = new PreferenceStore();
                synchronized (preferenceStore) {
                    preferenceStore.queue = PreferenceQueue.create(sharedPreferences, scheduledThreadPoolExecutor);
                }
                // Replaced only when the old store was collected or never built; while a store is
                // alive its reference is kept.
                PreferenceStore.instanceRef = new WeakReference(preferenceStore);
            }
        }
        return new SubscriptionManager(firebaseMessaging, metadata, preferenceStore, activityMainBinding, context, scheduledThreadPoolExecutor);
    }
}
