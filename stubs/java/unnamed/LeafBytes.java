/*
 * Stand-in for Protobuf's ByteString (DataStore's shaded protobuf-lite) as the copy NotificationParams
 * writes it.
 */
package unnamed;

public abstract class LeafBytes {
}
