/*
 * Stand-in for Tink's shaded Protobuf ByteString as the copy NotificationParams puts a serialized key
 * into KeyData.
 */
package unnamed;

public abstract class ByteSeq {
}
