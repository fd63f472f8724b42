/*
 * Stand-in for Tink's shaded Protobuf ByteString as the copy NotificationParams takes a serialized key
 * format and puts a serialized key into KeyData.
 */
package unnamed;

public abstract class ByteSeq {
}
