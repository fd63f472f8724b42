/*
 * Stand-in for Tink's shaded Protobuf MessageLite (a key format or key proto), as the copy
 * NotificationParams serializes it.
 */
package unnamed;

public interface MessageBase {
    // toByteString()
    ByteSeq toBytes();
}
