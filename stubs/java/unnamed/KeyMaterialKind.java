/*
 * Stand-in for Tink's proto enum com.google.crypto.tink.proto.KeyData.KeyMaterialType, with the values
 * the copy NotificationParams sets.
 */
package unnamed;

public enum KeyMaterialKind {
    SYMMETRIC,
    REMOTE
}
