/*
 * Stand-in for firebase-messaging's TopicsSubscriber, built from the messaging instance, its
 * metadata, the topics store, the RPC client, the context and an executor; only its construction is
 * used. Used by the firebase-messaging copy InstanceIdTask.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class SubscriptionManager {
    /**
     * Arguments are dropped here; TopicsSubscriber keeps them for topic syncs.
     */
    public SubscriptionManager(FirebaseMessaging messaging, MessagingMetadata metadata, PreferenceStore store, Object rpc, Context context, ScheduledThreadPoolExecutor executor) {
    }
}
