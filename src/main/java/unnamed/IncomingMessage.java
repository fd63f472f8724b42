/*
 * Wraps a received RemoteMessage together with its intent extras, and hands out a data map view of
 * it.
 */
package unnamed;

import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

/**
 * An FCM message as PushService reads it: the raw bundle, the notification part (built from the
 * bundle on demand, as RemoteMessage does), and the data map.
 */
public final class IncomingMessage {
    public final RemoteMessage message;
    public final Bundle bundle;
    public NotificationPayload notification;

    public IncomingMessage(RemoteMessage message) {
        this.message = message;
        Bundle extras = message.toIntent().getExtras();
        // An intent without extras gets an empty Bundle, so bundle is never null.
        this.bundle = extras != null ? extras : new Bundle();
    }

    public MessageDataMap getData() {
        // Each call wraps the message's data map in a new MessageDataMap.
        return new MessageDataMap(message.getData());
    }
}
