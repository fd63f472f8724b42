/*
 * Stand-in for Protobuf's MessageInfoFactory (DataStore's shaded protobuf-lite), as the copy
 * NotificationParams assembles the factories Protobuf consults.
 */
package unnamed;

public interface MessageInfoSource {
}
