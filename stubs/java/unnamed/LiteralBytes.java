/*
 * Stand-in for Tink's shaded Protobuf ByteString as the copy NotificationParams takes a serialized key
 * format.
 */
package unnamed;

public abstract class LiteralBytes {
}
