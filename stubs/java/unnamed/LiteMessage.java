/*
 * Stand-in for Protobuf's MessageLite (DataStore's shaded protobuf-lite) as the copy NotificationParams
 * writes a group message.
 */
package unnamed;

public interface LiteMessage {
}
