/*
 * Collects a notification's parts in public fields and turns them into an Android Notification
 * only when build() is called. The caller sets the fields one by one. Of the Notification
 * instance, build() reads only the small icon id. Nothing is checked before build(), so fields
 * that were never set reach NotificationCompat as null, zero or false.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * NotificationCompat.Builder under the field names PushService sets: the small icon through
 * notification.icon, then title, text, tap intent and priority. build() hands them to the real
 * builder.
 */
public final class NotificationBuilder {
    /** The longest text a notification keeps, as NotificationCompat cuts it. */
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public int priority;
    private BigTextNotificationStyle style;
    private boolean autoCancel;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /**
     * Cuts text to its first 5120 characters. A 6000-character body comes back as 5120 characters,
     * while shorter text and null are returned unchanged.
     */
    public static CharSequence limitCharSequenceLength(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public void setStyle(BigTextNotificationStyle style) {
        this.style = style;
    }

    public void setAutoCancel(boolean autoCancel) {
        this.autoCancel = autoCancel;
    }

    public Notification build() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setAutoCancel(autoCancel)
                .setPriority(priority);
        // Without a style, the notification gets no BigTextStyle, so only the one-line content
        // text is set.
        if (style != null) {
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(style.bigText));
        }
        return builder.build();
    }
}
