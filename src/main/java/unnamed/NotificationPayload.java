/*
 * Reads the title and body from the message parameters by their raw FCM keys, once, at
 * construction.
 */
package unnamed;

/** The notification part of an FCM message: its title and body, null when the message has none. */
public final class NotificationPayload {
    public final Object title;
    public final Object body;

    public NotificationPayload(NotificationParams params) {
        this.title = params.getRawValue("gcm.n.title");
        this.body = params.getRawValue("gcm.n.body");
    }
}
