/*
 * Stand-in for firebase-messaging's Metadata as the topics copy passes it on. Used by the
 * firebase-messaging copy InstanceIdTask.
 */
package unnamed;

public interface MessagingMetadata {
}
